// Stand-in for SlimAdapter's SlimInjector (net.idik.lib.slimadapter), which no registry serves: binds
// one data item of its type to its row.
package net.idik.lib.slimadapter;

import net.idik.lib.slimadapter.viewinjector.IViewInjector;

public interface SlimInjector<T> {
    void onInject(T data, IViewInjector injector);
}
