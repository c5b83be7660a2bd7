/*
 * Resolves the device advertising ID and its limit-ad-tracking flag. fetchAdvertisingInfo calls
 * the Play Services client library by reflection. When that library is missing or fails, it binds
 * to the Play Services service and reads the values through raw Binder calls, using
 * IAdvertisingIdService and ServiceConnectionWaiter. resolveAdvertisingInfo runs that fetch on a
 * background thread, waits up to one second and caches the result. Failures these methods catch
 * become an AdvertisingIdInfo with id "0" and a message, and that id makes resolveAdvertisingInfo
 * try again on its next call.
 */
package com.startapp.common.advertisingid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.startapp.common.AsyncExecutor;

import java.lang.reflect.Method;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.TimeUnit;

public class AdvertisingIdProvider {

    /**
     * Volatile so the unlocked check in resolveAdvertisingInfo sees a value fully written by
     * another thread.
     */
    public volatile AdvertisingIdInfo cachedInfo;
    /**
     * Created eagerly; the static fetch methods do not use it, only resolveAdvertisingInfo's cache
     * does.
     */
    public static AdvertisingIdProvider instance = new AdvertisingIdProvider();

    public static AdvertisingIdProvider getInstance() {
        return instance;
    }

    /**
     * Same result as fetchAdvertisingInfo, with no caching and no timeout.
     */
    public static AdvertisingIdInfo getAdvertisingInfo(Context context) {
        return AdvertisingIdProvider.fetchAdvertisingInfo(context);
    }

    /**
     * Fetches the AdvertisingId synchronously.
     */
    public static AdvertisingIdInfo fetchAdvertisingInfo(Context context) {
        AdvertisingIdInfo advertisingIdInfo;
        // Scope "APP" marks a result from the library path and "DEVICE" one from the service path,
        // so callers can tell which path answered.
        if (!isClassAvailable("com.google.android.gms.ads.identifier.AdvertisingIdClient")) {
            advertisingIdInfo = fetchFromPlayServices(context);
        } else {
            try {
                Class advertisingIdClientClass = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");
                Method getAdvertisingIdInfo = advertisingIdClientClass.getMethod("getAdvertisingIdInfo", Context.class);
                // A static method, so the receiver is null. Any reflection failure, including a
                // null result object, falls into the catch and then into the service path.
                Object adInfoObject = getAdvertisingIdInfo.invoke(null, context.getApplicationContext());
                Class adInfoClass = adInfoObject.getClass();
                Method getId = adInfoClass.getMethod("getId");
                Method isLimitAdTrackingEnabled = adInfoClass.getMethod("isLimitAdTrackingEnabled");
                String id = (String)getId.invoke(adInfoObject);
                Boolean isLimitAdTrackingEnabledBoolean = (Boolean)isLimitAdTrackingEnabled.invoke(adInfoObject);
                advertisingIdInfo = new AdvertisingIdInfo(id, "APP", isLimitAdTrackingEnabledBoolean.booleanValue());
            } catch (Exception e) {
                advertisingIdInfo = fetchFromPlayServices(context);
            }
        }
        return advertisingIdInfo;
    }

    public static AdvertisingIdInfo fetchFromPlayServices(Context context) {
        // Make sure the Play Store is installed
        try {
            // getPackageInfo throws when the Play Store is absent, and its message becomes an
            // error result.
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
        } catch (Exception e) {
            return new AdvertisingIdInfo(e.getMessage());
        }
        // Binding to Google Play Service and get the AdvertisingId info
        ServiceConnectionWaiter connection = new ServiceConnectionWaiter();
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
        // Restricting the intent to the Play Services package means only that package's service
        // can be bound.
        intent.setPackage("com.google.android.gms");
        try {
            // A false return leaves the try without a result, so the connection-failed message is
            // returned. The finally unbinds in every case, so the binder is only used inside this
            // call.
            if (context.getApplicationContext().bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                // takeBinder blocks until onServiceConnected delivers the binder and has no
                // timeout of its own; the one-second limit in resolveAdvertisingInfo only frees
                // that caller.
                IAdvertisingIdService service = new IAdvertisingIdService(connection.takeBinder());
                return new AdvertisingIdInfo(service.fetchAdvertisingId(), "DEVICE", service.isLimitAdTrackingEnabled());
            }
        } catch (Exception e2) {
            return new AdvertisingIdInfo(e2.getMessage());
        } finally {
            context.getApplicationContext().unbindService(connection);
        }
        return new AdvertisingIdInfo("Google Play connection failed");
    }

    /**
     * Only ClassNotFoundException is caught; linkage or initializer errors propagate.
     */
    public static boolean isClassAvailable(String className) {

        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * Returns AdvertisingId info.
     * Returns the cached result, or fetches it on a background thread
     * and waits up to one second for fetchAdvertisingInfo(Context context).
     *
     * @param context application context.
     * @return {@link AdvertisingIdInfo}.
     */
    public final AdvertisingIdInfo resolveAdvertisingInfo(final Context context) {
        // Double-checked locking: a real id is returned without taking the lock, while a null or
        // "0" result is fetched again under the class lock.
        if (cachedInfo == null || cachedInfo.id.equals("0")) {
            synchronized (AdvertisingIdProvider.class) {
                if (cachedInfo == null || cachedInfo.id.equals("0")) {
                    // A SynchronousQueue has no capacity, so offer succeeds only while poll is
                    // waiting. Example: a fetch taking 1500 ms leaves poll returning null at 1000
                    // ms, the timeout error is cached, the worker's later offer returns false and
                    // its result is discarded.
                    final SynchronousQueue<AdvertisingIdInfo> queue = new SynchronousQueue<AdvertisingIdInfo>();
                    AsyncExecutor.execute(AsyncExecutor.Priority.HIGH, new Runnable() {
                        @Override
                        public void run() {
                            AdvertisingIdInfo advertisingIdInfo;
                            try {
                                advertisingIdInfo = AdvertisingIdProvider.fetchAdvertisingInfo(context);
                            } catch (Exception e) {
                                advertisingIdInfo = new AdvertisingIdInfo(e.getMessage());
                            } catch (Throwable t) {
                                queue.offer(null);
                                throw t;
                            }
                            //offer here is non blocking and if thread is not waiting it's just ignore it
                            queue.offer(advertisingIdInfo);
                        }
                    });
                    int poolTimeoutMillis = 1000;
                    try {
                        // The wait holds the class lock, so concurrent callers queue behind it; if
                        // the result is still an error, the next caller to enter starts another
                        // fetch.
                        cachedInfo = queue.poll(poolTimeoutMillis, TimeUnit.MILLISECONDS);
                    } catch (InterruptedException e) {
                        cachedInfo = new AdvertisingIdInfo(e.getMessage());
                    }
                    if (cachedInfo == null) {
                        cachedInfo = new AdvertisingIdInfo("Getting advertisingId took too much time.");
                    }
                }
            }
        }
        return cachedInfo;
    }

    /**
     * Either a success, with the id, a scope and the flag and a null errorMessage, or an error,
     * with id "0", an empty scope, the flag false and a message.
     */
    public static final class AdvertisingIdInfo {
        public String scope = "";
        public boolean limitAdTracking = false;

        // Represent an error message regarding the AdvertisingId
        // The expected behaviour is only in an exception,
        // the consumer of this class can get reference by calling getErrorMessage()
        public String errorMessage = null;
        public String id;

        public AdvertisingIdInfo(String id, String scope, boolean limitAdTracking) {
            this.id = id;
            this.scope = scope;
            this.limitAdTracking = limitAdTracking;
        }

        /**
         * The "0" id is the marker resolveAdvertisingInfo checks; the message is null when the
         * caught exception had none.
         */
        public AdvertisingIdInfo(String errorMessage) {
            this.id = "0";
            this.errorMessage = errorMessage;
        }

        public final String getId() {
            return id;
        }

        public final boolean isLimitAdTrackingEnabled() {
            return limitAdTracking;
        }

        public final String getScope() {
            return scope;
        }

        public final String getErrorMessage() {
            return errorMessage;
        }
    }

    /**
     * Binder proxy for the Play Services advertising ID interface: each call writes the interface
     * token, transacts, rethrows any remote exception through readException, then reads the reply.
     */
    static final class IAdvertisingIdService implements IInterface {
        public IBinder binder;

        public IAdvertisingIdService(IBinder binder) {
            this.binder = binder;
        }

        @Override
        public final IBinder asBinder() {
            return this.binder;
        }

        public final String fetchAdvertisingId() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                // Flags 0 make this a synchronous call that blocks until the service replies.
                this.binder.transact(1, data, reply, 0);
                reply.readException();
                return reply.readString();
            } finally {
                // Pooled parcels are recycled in the finally, also when transact or readException
                // throws.
                reply.recycle();
                data.recycle();
            }
        }

        public final boolean isLimitAdTrackingEnabled() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                data.writeInt(1);
                this.binder.transact(2, data, reply, 0);
                reply.readException();
                // Any nonzero int reads as true.
                return reply.readInt() != 0;
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }

    /**
     * Turns the asynchronous bind callback into a blocking wait: onServiceConnected puts the
     * binder in a one-slot queue and takeBinder waits for it.
     */
    public static final class ServiceConnectionWaiter implements ServiceConnection {
        public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<IBinder>(1);
        public boolean binderTaken = false;

        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            try {
                // put blocks while the slot is full; an interrupt here is swallowed and that
                // binder is dropped.
                this.binderQueue.put(service);
            } catch (InterruptedException e) {
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName componentName) {
        }

        public final IBinder takeBinder() throws InterruptedException {
            // Each instance allows one take; a second call throws IllegalStateException even if a
            // binder is queued.
            if (this.binderTaken) {
                throw new IllegalStateException();
            }
            this.binderTaken = true;
            return this.binderQueue.take();
        }
    }
}
