package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import databinding.BindingMapper;

/**
 * Holds the views of the keypad layout for a concrete subclass. Every field is final and set once
 * in the constructor, so a different view set needs a new instance.
 */
public abstract class KeypadBinding extends BindingMapper {

    @NonNull
    public final AppCompatImageView backspace;

    @NonNull
    public final MaterialButton key1;

    @NonNull
    public final MaterialButton key2;

    @NonNull
    public final MaterialButton key3;

    @NonNull
    public final MaterialButton key4;

    @NonNull
    public final MaterialButton key5;

    @NonNull
    public final MaterialButton key6;

    @NonNull
    public final MaterialButton key7;

    @NonNull
    public final MaterialButton key8;

    @NonNull
    public final MaterialButton key9;

    @NonNull
    public final MaterialButton key10;

    @NonNull
    public final MaterialButton key11;

    @NonNull
    public final MaterialButton key12;

    @NonNull
    public final MaterialButton key13;

    @NonNull
    public final MaterialButton key14;

    @NonNull
    public final MaterialButton key15;

    @NonNull
    public final MaterialButton key16;

    @NonNull
    public final MaterialButton key17;

    @NonNull
    public final MaterialButton key18;

    @NonNull
    public final MaterialButton key19;

    @NonNull
    public final MaterialButton key20;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final AppCompatImageView imageView2;

    @NonNull
    public final AppCompatImageView imageView3;

    @NonNull
    public final AppCompatImageView imageView4;

    @NonNull
    public final MaterialButton key21;

    @NonNull
    public final MaterialButton key22;

    @NonNull
    public final MaterialButton key23;

    @NonNull
    public final MaterialButton key24;

    @NonNull
    public final MaterialButton key25;

    @NonNull
    public final MaterialButton key26;

    @NonNull
    public final MaterialButton key27;

    @NonNull
    public final MaterialButton key28;

    @NonNull
    public final MaterialButton key29;

    @NonNull
    public final MaterialButton key30;

    @NonNull
    public final MaterialButton key31;

    @NonNull
    public final TextView displayText;

    @NonNull
    public final MaterialButton key32;

    @NonNull
    public final MaterialButton key33;

    @NonNull
    public final MaterialButton key34;

    @NonNull
    public final MaterialButton key35;

    @NonNull
    public final MaterialButton key36;

    @NonNull
    public final MaterialButton key37;

    @NonNull
    public final MaterialButton key38;

    /**
     * Parameters are not in numeric order: keys 1 to 20, the four image views, keys 21 to 31,
     * displayText, then keys 32 to 38. All keys share one type, so a caller that swaps two of them
     * still compiles but wires the wrong button. Keep this list and the subclass call in step.
     */
    public KeypadBinding(
            Object _bindingComponent,
            View _root,
            AppCompatImageView backspace,
            MaterialButton key1,
            MaterialButton key2,
            MaterialButton key3,
            MaterialButton key4,
            MaterialButton key5,
            MaterialButton key6,
            MaterialButton key7,
            MaterialButton key8,
            MaterialButton key9,
            MaterialButton key10,
            MaterialButton key11,
            MaterialButton key12,
            MaterialButton key13,
            MaterialButton key14,
            MaterialButton key15,
            MaterialButton key16,
            MaterialButton key17,
            MaterialButton key18,
            MaterialButton key19,
            MaterialButton key20,
            ImageView imageView1,
            AppCompatImageView imageView2,
            AppCompatImageView imageView3,
            AppCompatImageView imageView4,
            MaterialButton key21,
            MaterialButton key22,
            MaterialButton key23,
            MaterialButton key24,
            MaterialButton key25,
            MaterialButton key26,
            MaterialButton key27,
            MaterialButton key28,
            MaterialButton key29,
            MaterialButton key30,
            MaterialButton key31,
            TextView displayText,
            MaterialButton key32,
            MaterialButton key33,
            MaterialButton key34,
            MaterialButton key35,
            MaterialButton key36,
            MaterialButton key37,
            MaterialButton key38
    ) {
        // Java requires the super call before any field assignment. 0 is passed as the middle
        // argument here, while the bindings that hold a view model pass nonzero values.
        super(_root, 0, _bindingComponent);

        // Nothing is null-checked here. A null argument lands in a field marked @NonNull and fails
        // only where that view is first used.
        this.backspace = backspace;
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
        this.key4 = key4;
        this.key5 = key5;
        this.key6 = key6;
        this.key7 = key7;
        this.key8 = key8;
        this.key9 = key9;
        this.key10 = key10;
        this.key11 = key11;
        this.key12 = key12;
        this.key13 = key13;
        this.key14 = key14;
        this.key15 = key15;
        this.key16 = key16;
        this.key17 = key17;
        this.key18 = key18;
        this.key19 = key19;
        this.key20 = key20;
        // imageView1 is typed as ImageView, unlike the other three image views, so any ImageView
        // is accepted for it.
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.key21 = key21;
        this.key22 = key22;
        this.key23 = key23;
        this.key24 = key24;
        this.key25 = key25;
        this.key26 = key26;
        this.key27 = key27;
        this.key28 = key28;
        this.key29 = key29;
        this.key30 = key30;
        this.key31 = key31;
        this.displayText = displayText;
        this.key32 = key32;
        this.key33 = key33;
        this.key34 = key34;
        this.key35 = key35;
        this.key36 = key36;
        this.key37 = key37;
        this.key38 = key38;
    }

    public static final int DEFAULT_VALUE = 0;

}
