package callbacks;

/** Told which radio button a settings dialog checked. */
public interface SelectionCallback {
    void onSelected(int checkedId);
}
