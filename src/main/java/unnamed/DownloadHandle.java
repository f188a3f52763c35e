package unnamed;

/** A shown download item (e.g. its notification), kept by task id. */
public interface DownloadHandle {
    int getId();

    void setState(int state);

    void setActive(boolean active);

    void setRange(int soFarBytes, int totalBytes);

    void release();
}
