/*
 * Lets subclasses build a BaseProxy with null, null and 0 as its constructor arguments.
 */
package ads.binder;

import ads.mediation.BaseProxy;

public abstract class BaseAdInspectorListener extends BaseProxy {
    protected BaseAdInspectorListener() {
        super(null, null, 0);
    }
}
