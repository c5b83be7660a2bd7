/*
 * Calls resolveAdvertisingInfo twice on Robolectric's application, where no Play Store is present,
 * and expects the id "0" with an error message both times.
 */
package com.startapp.common.advertisingid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdvertisingIdProviderTest {

    @Test
    public void withoutPlayStoreTheIdIsZeroAndFetchedAgain() {
        Context context = RuntimeEnvironment.getApplication();
        AdvertisingIdProvider.AdvertisingIdInfo first =
                AdvertisingIdProvider.getInstance().resolveAdvertisingInfo(context);
        assertEquals("0", first.getId());
        assertNotNull(first.getErrorMessage());

        AdvertisingIdProvider.AdvertisingIdInfo second =
                AdvertisingIdProvider.getInstance().resolveAdvertisingInfo(context);
        assertEquals("0", second.getId());
        // A new object each time shows that a failed lookup is not cached between calls.
        assertNotSame(first, second);
    }
}
