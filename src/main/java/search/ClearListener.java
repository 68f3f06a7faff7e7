package search;

/** Told by a CleanableEditText when its clear icon is tapped and whenever its text changes. */
public interface ClearListener {
    void onClear();

    void onQueryChanged(String query);
}
