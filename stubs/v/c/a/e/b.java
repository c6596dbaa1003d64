// Stand-in for the outside ad SDK's click callback v.c.a.e.b (stubs/): only the members this project calls.
package v.c.a.e;

public interface b {

    void a();
}
