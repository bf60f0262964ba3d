/*
 * Gives local BaseCallback binders a no-argument constructor that passes null to BaseStub.
 */
package ads.binder;

import ads.mediation.BaseStub;

public abstract class BaseAdBinder extends BaseStub implements BaseCallback{

    public static final int DEFAULT_VALUE = 0;

    protected BaseAdBinder(){
        super(null);
    }
}
