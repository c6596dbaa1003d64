// Stand-in for the outside ad SDK's banner error v.c.a.a (stubs/): only the members this project calls.
package v.c.a;

public class a {

    private final int code;
    private final String message;

    public a(int code, String message) {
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
