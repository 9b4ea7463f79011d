// Stand-in for Google Play services' Api; the shrunk code keeps an owner object in zac.
package com.google.android.gms.common.api;

public class Api<O> {
    public Object zac;

    public Api(Object zac) {
        this.zac = zac;
    }
}
