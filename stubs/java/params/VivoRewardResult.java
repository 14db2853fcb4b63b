// Stand-in for the vivo ad SDK's error result, which the project names params.VivoRewardResult.
package params;

public class VivoRewardResult {

    private final int code;
    private final String message;

    public VivoRewardResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
