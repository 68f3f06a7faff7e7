/*
 * Source-only IntDef annotation covering four category codes from 0 to 3, so lint can flag other
 * ints passed where it is applied.
 */
package ru.quavilio.unitconverter.data.entity;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({Category.CONVERTER, Category.TOOLS, Category.MATHEMATICS, Category.FINANCE})
@Retention(RetentionPolicy.SOURCE)
public @interface Category {
    int CONVERTER = 0; // конвертеры
    int TOOLS = 1; // инструменты
    int MATHEMATICS = 2; // математика
    int FINANCE = 3; // финансы
}
