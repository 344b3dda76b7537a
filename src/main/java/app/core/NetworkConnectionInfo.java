/*
 * Immutable value pairing a network type with a mobile subtype, either of which may be null.
 * NetworkConnectionInfoBuilder collects both through its setters and build wraps them. equals and
 * hashCode use both fields.
 */
package app.core;

public final class NetworkConnectionInfo extends ConnectionInfo {

    public final ConnectionInfo.NetworkType networkType;

    public final ConnectionInfo.MobileSubtype mobileSubtype;

    @Override
    public String toString() {
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }

    public NetworkConnectionInfo(ConnectionInfo.NetworkType networkType, ConnectionInfo.MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public ConnectionInfo.MobileSubtype getMobileSubtype() {
        return this.mobileSubtype;
    }

    @Override
    public ConnectionInfo.NetworkType getNetworkType() {
        return this.networkType;
    }

    @Override
    public boolean equals(Object o) {
        // equals accepts any ConnectionInfo and compares through its getters, so another
        // implementation holding the same values is equal too.
        if (o == this) {
            return true;
        }
        if (o instanceof ConnectionInfo) {
            ConnectionInfo that = (ConnectionInfo) o;
            ConnectionInfo.NetworkType thisNetworkType = this.networkType;
            // A null field matches only a null value on the other side.
            if (thisNetworkType == null ? that.getNetworkType() == null : thisNetworkType.equals(that.getNetworkType())) {
                ConnectionInfo.MobileSubtype thisMobileSubtype = this.mobileSubtype;
                if (thisMobileSubtype == null ? that.getMobileSubtype() == null : thisMobileSubtype.equals(that.getMobileSubtype())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // hashCode mixes the fields with XOR and the multiplier 1000003, and a null field adds 0;
        // for example, both null gives 1000003 * 1000003, which wraps to -721379959 as an int.
        int h = 1000003;
        ConnectionInfo.NetworkType type = this.networkType;
        int h2 = (h ^ (type == null ? 0 : type.hashCode())) * 1000003;
        ConnectionInfo.MobileSubtype subtype = this.mobileSubtype;
        return h2 ^ (subtype != null ? subtype.hashCode() : 0);
    }


    /**
     * Fields start null and build does no checks, so an unset field reaches the result as null.
     */
    public static final class NetworkConnectionInfoBuilder extends ConnectionInfo.Builder {

        public ConnectionInfo.NetworkType networkType;

        public ConnectionInfo.MobileSubtype mobileSubtype;

        public NetworkConnectionInfoBuilder() {
        }

        @Override
        public ConnectionInfo.Builder setNetworkType(ConnectionInfo.NetworkType networkType) {
            this.networkType = networkType;
            return this;
        }

        @Override
        public ConnectionInfo.Builder setMobileSubtype(ConnectionInfo.MobileSubtype mobileSubtype) {
            this.mobileSubtype = mobileSubtype;
            return this;
        }

        @Override
        public ConnectionInfo build() {
            return new NetworkConnectionInfo(this.networkType, this.mobileSubtype);
        }
    }
}
