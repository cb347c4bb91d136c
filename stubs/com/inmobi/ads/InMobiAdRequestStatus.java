// Stand-in for the InMobi SDK's request status: no ad service is reached here.
package com.inmobi.ads;

public enum InMobiAdRequestStatus {
	NO_FILL
}
