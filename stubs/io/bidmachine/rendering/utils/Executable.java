// Stand-in for the outside ad SDK's Executable (stubs/): only the members this project calls.
package io.bidmachine.rendering.utils;

public interface Executable {

    void execute(Object object);
}
