/* Stand-in for the ARCore SDK's bundled install-service binder helpers (com.google.ar.core.dependencies). */
package com.google.ar.core.dependencies;

import android.os.Bundle;

/** The install service's callback: c for the install state, b for a progress update. */
public interface j
{
    void b(Bundle bundle);

    void c(Bundle bundle);
}
