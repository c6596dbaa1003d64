// Stand-in for the AppLovin SDK (stubs/): a load or display error.
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
