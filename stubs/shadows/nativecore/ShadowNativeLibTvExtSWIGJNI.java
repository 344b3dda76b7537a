package nativecore;

import com.ixnevan.teamviewerlib.NativeLibTvExt;
import com.ixnevan.teamviewerlib.NativeLibTvExtSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.UUID;

/**
 * Stands in for the core's start-up configuration: this core has no server behind it, so the
 * server fields stay empty (website port 0, no pooling); the install id is a UUID made once.
 */
@Implements(NativeLibTvExtSWIGJNI.class)
public class ShadowNativeLibTvExtSWIGJNI
{
    private static final String INSTALL_ID = UUID.randomUUID().toString();

    @Implementation
    protected static boolean LoadStartupParameters(NativeLibTvExt.StartupParameters parameters)
    {
        parameters.tvRemoteProtocol = "";
        parameters.accountPropertiesWebserviceURL = "";
        parameters.initialTvVPN = "";
        parameters.licenseTokenAddress = "";
        parameters.website = "";
        parameters.websitePort = 0;
        parameters.enablePooling = false;
        parameters.productUniqueInstallId = INSTALL_ID;
        return true;
    }
}
