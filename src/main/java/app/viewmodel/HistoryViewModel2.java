package app.viewmodel;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.w0_2;

/**
 * Five history-list holders, none given a starting value.
 */
public final class HistoryViewModel2 extends w0_2 {

    public final c0_2 dataSource = new c0_2();

    public final c0_2 filter = new c0_2();

    public final c0_2 sortOrder = new c0_2();

    public final c0_2 items = new c0_2();

    public final c0_2 emptyState = new c0_2();
}
