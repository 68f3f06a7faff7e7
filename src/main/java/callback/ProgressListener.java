package callback;

/** Receives a binding's seek-bar progress changes, told apart by the source id. */
public interface ProgressListener {
    void onProgressChanged(int sourceId, int progress);
}
