// Stand-in for the vivo media SDK's init result, which the project names result.LoadResult.
package result;

public class LoadResult {

    private final String mediaId;

    public LoadResult(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaId() {
        return mediaId;
    }

    @Override
    public String toString() {
        return "LoadResult{mediaId=" + mediaId + "}";
    }
}
