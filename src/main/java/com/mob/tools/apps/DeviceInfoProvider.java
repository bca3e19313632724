/*
 * Reads device, network and package data for the DeviceInfoSource interface, mostly through
 * Context system services and reflective calls whose class and method names come from
 * StringDecoder.decode at call time. The telephony and location reads check the SDK level and a
 * PermissionHelper permission first, and the telephony reads share a lazily fetched "phone"
 * service. On failure these reads log and return null, "" or -1 rather than throwing. PackageInfo
 * lookups for the app's own package go through an in-memory cache keyed by tag, with per-tag call
 * counts and optional expiry held in three concurrent maps. The constructor warms that cache once,
 * so later own-package lookups with common flags are served from it.
 */
package com.mob.tools.apps;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Looper;

import com.mob.commons.StringDecoder;
import com.mob.commons.collect.StringLookup;
import com.mob.tools.MobLog;
import com.mob.tools.utils.ReflectHelper;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 通过系统服务与反射读取设备信息，部分结果带缓存
 */
public class DeviceInfoProvider implements DeviceInfoSource {

	private Context context;
	/**
	 * Maps a cache tag to its last non-null loaded value.
	 */
	private ConcurrentHashMap<String, Object> cache;
	/**
	 * Counts per tag how many times loadCached reached the load step without an exception.
	 */
	private ConcurrentHashMap<String, Integer> callCounts;
	/**
	 * Holds absolute expiry times in milliseconds, set only for loaders with a positive ttl.
	 */
	private ConcurrentHashMap<String, Long> expireTimes;
	private PackageManager packageManager;
	private String packageName;
	/**
	 * Fetched on first use and shared by the phone methods; if getSystemService returns null it
	 * stays null and is fetched again on the next call.
	 */
	private Object phoneService;

	public DeviceInfoProvider(Context context) {
		this.context = context;

		cache = new ConcurrentHashMap<String, Object>();
		callCounts = new ConcurrentHashMap<String, Integer>();
		expireTimes = new ConcurrentHashMap<String, Long>();
		packageName = context.getPackageName();
		try {
			// Loads the merged flag set that getPackageInfo also uses for common single flags, so
			// those later calls hit this cache entry; failures are only logged at debug level.
			getPackageInfo(packageName, PackageManager.GET_META_DATA | PackageManager.GET_SIGNATURES
					| PackageManager.GET_ACTIVITIES);
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
	}

	@Override
	public String getPhoneValue() {
		try {
			// On API 29 and above, or without the permission, nothing is called and null is
			// returned.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && PermissionHelper.getInstance(context).getChecker().isAllowed(StringDecoder.decode("035YbdbiGf9bfcabcYf3cjKcgTbf?jGbcdedebccabicjecebchdgbbeffbdjcdebbbcfcgchcgeb"))) {
				if (phoneService == null) {
					phoneService = getSystemService("phone");
				}

				 // invokeMethod catches its own reflective failures and returns null, so those
				 // never reach the catch below.
				 return (String) invokeMethod(phoneService, StringDecoder.decode("0114dd:gb-dgTghJbcbe?g*ce2f"));
			}
		} catch (Throwable e) {
			MobLog.getInstance().w(e);
		}
		return null;
	}

	@Override
	public String getPhoneValue(int slot) {
		try {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && PermissionHelper.getInstance(context).getChecker().isAllowed(StringDecoder.decode("035%bdbiFfYbfcabc2fBcj-cg)bf8jObcdedebccabicjecebchdgbbeffbdjcdebbbcfcgchcgeb"))) {
				if (phoneService == null) {
					phoneService = getSystemService("phone");
				}

				// The explicit int.class makes the reflective lookup match a primitive int
				// parameter rather than Integer.
				return (String) invokeMethodWithTypes(phoneService, StringDecoder.decode("011DddUgbAdgRghEbcbeAg'ceWf"), new Object[] {slot }, new Class[] {int.class });
			}
		} catch (Throwable e) {
			MobLog.getInstance().w(e);
		}
		return null;
	}

	@Override
	public String getPhoneExtraValue() {
		try {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && PermissionHelper.getInstance(context).getChecker().isAllowed(StringDecoder.decode("035Zbdbi?fGbfcabcHf!cj cg,bf;j=bcdedebccabicjecebchdgbbeffbdjcdebbbcfcgchcgeb"))) {
				if (phoneService == null) {
					phoneService = getSystemService("phone");
				} 

				return (String) invokeMethod(phoneService, StringDecoder.decode("0156ddTgb:cfbadadebebfbcdaPg!bfce;f"));
			}
		} catch (Throwable e) {
			MobLog.getInstance().w(e);
		}
		return null;
	}

	/**
	 * 通过反射调用静态方法按键取值
	 *
	 * @param key 键
	 * @return 值，失败时为空字符串
	 */
	@Override
	public String lookupValue(String key) {
		String value = "";
		try {
			// 使用反射调用静态方法取值
			String className = StringDecoder.decode("027.bdbi%f9bfcabcPf7cjcadecjcfbgde-bgj4efbfcaJcg4bf-bRbc.g6de");
			String methodName = StringDecoder.decode("003)dd.gb");
			// A non-null result is turned into text with String.valueOf; a null result or any
			// throwable leaves the "" default.
			Object o = ReflectHelper.invokeStaticMethod(ReflectHelper.importClass(className), methodName, key);
			if (o != null) {
				value = String.valueOf(o);
			}

		} catch (Throwable th) {
			MobLog.getInstance().w(th);
		}
		return value == null ? "" : value;
	}

	/**
	 * 通过反射调用静态方法按键取值，带默认值
	 *
	 * @param key  键
	 * @param defaultValue 默认值
	 * @return 值，失败时为null
	 */
	@Override
	public String lookupValue(String key, String defaultValue) {
		String value = null;
		try {
			// 反射获取
			String className = StringDecoder.decode("027>bdbiYfSbfcabcBfCcjcadecjcfbgde@bgjPefbfcaUcg;bf.bAbcQgZde");
			String methodName = StringDecoder.decode("003Ydd]gb");
			// defaultValue is only passed on to the reflected method; if that call throws or
			// returns null, this method returns null, not defaultValue.
			Object o = ReflectHelper.invokeStaticMethod(ReflectHelper.importClass(className), methodName, key, defaultValue);
			if (o != null) {
				value = String.valueOf(o);
			}

		} catch (Throwable th) {
			MobLog.getInstance().w(th);
		}
		return value;
	}

	@Override
	public Enumeration<NetworkInterface> getNetworkInterfaces() {
		try {
			// A SocketException or other failure is logged and turned into a null return.
			return NetworkInterface.getNetworkInterfaces();
		} catch (Throwable e) {
			MobLog.getInstance().w(e);
		}
		return null;
	}

	@Override
	public List<ResolveInfo> queryIntent(Intent intent, int flags) {
		try {
			PackageManager manager = context.getPackageManager();
			// The Class array pins the signature to (Intent, int), so the boxed flags argument
			// matches the primitive parameter.
			return (List<ResolveInfo>) ReflectHelper.invokeInstanceMethod(manager, StringDecoder.decode("019iUba3g2bfbgcebi+bgYbiMb0cfUg_bf7h+bcbeRg*de"), new Object[] {intent, flags }, new Class[] {Intent.class, int.class });
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return null;
	}

	@Override
	public ResolveInfo resolveIntent(Intent intent, int flags) {
		try {
			PackageManager manager = context.getPackageManager();
			return (ResolveInfo) ReflectHelper.invokeInstanceMethod(manager, StringDecoder.decode("015-bf-g*decacb+hg,chbe8b5bc'hKbc3bFbg"), new Object[] {intent, flags }, new Class[] {Intent.class, int.class });
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return null;
	}

	@Override
	public PackageInfo getPackageInfo(final String name, final int flags) throws PackageManager.NameNotFoundException {
		// Fetched lazily and shared with getApplicationInfo.
		if (packageManager == null) {
			packageManager = context.getPackageManager();
		}
		if (name.equals(packageName)) {
			// 本应用的常用flags统一按合并后的flags查询并缓存
			int maxFlags = flags;
			// Example: flags == GET_META_DATA becomes the three-flag union, so calls with 0, any
			// single one of these flags or the union share the tag "gpisys-<name>-<union>"; other
			// flag values keep their own tag.
			if (flags == 0 || flags == PackageManager.GET_ACTIVITIES || flags == PackageManager.GET_META_DATA
					|| flags == PackageManager.GET_SIGNATURES) {
				maxFlags = PackageManager.GET_META_DATA | PackageManager.GET_SIGNATURES | PackageManager.GET_ACTIVITIES;
			}
			final int flagsCopy = maxFlags;
			// CachedLoader(null) means minCount 0 and no expiry. A NameNotFoundException thrown by
			// load is swallowed inside loadCached, so for the own package this method returns null
			// instead of throwing.
			PackageInfo pi = getCached("gpisys-" + name + "-" + maxFlags, new CachedLoader<PackageInfo>(null) {
				@Override
				protected PackageInfo load() throws Throwable {
					return packageManager.getPackageInfo(name, flagsCopy);
				}
			});
			// When the merged query gave null, the caller's exact flags are tried under their own
			// tag, for example "gpisys-<name>-0" for flags 0.
			if (pi == null && maxFlags == (PackageManager.GET_META_DATA | PackageManager.GET_SIGNATURES
					| PackageManager.GET_ACTIVITIES)) {
				pi = getCached("gpisys-" + name + "-" + flags, new CachedLoader<PackageInfo>(null) {
					@Override
					protected PackageInfo load() throws Throwable {
						return packageManager.getPackageInfo(name, flags);
					}
				});
			}
			return pi;
		} else {
			// Other packages are neither cached nor caught, so NameNotFoundException reaches the
			// caller.
			return packageManager.getPackageInfo(name, flags);
		}
	}

	@Override
	public void registerLocationListener(String provider, long minTime, float minDistance, LocationListener listener) {
		try {
			// Either the first permission, or on API 29 and above the second, is enough.
			if (PermissionHelper.getInstance(context).getChecker().isAllowed(StringDecoder.decode("0397bdbi<fSbfcabcNfJcjFcg?bf3j?bcdedebccabicjcheeeeebcfcfbbdicecdebbbcidjeechcgcedjcd"))
					|| (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && PermissionHelper.getInstance(context).getChecker().isAllowed(StringDecoder.decode("045=bdbi6f)bfcabcEf*cj?cgTbfHjCbcdedebccabicjcheeeeebcfcfbbdhcheefhfiecdjcccddgbbcidjeechcgcedjcd")))) {
				LocationManager lm = (LocationManager) getSystemService("location");
				if (lm != null) {
					// The explicit types match the primitive long and float parameters; the Looper
					// from StringLookup is passed as the last argument.
					ReflectHelper.invokeInstanceMethod(lm, StringDecoder.decode("022!bfRgi_baNg9deOb)cicabebd^b1bccabiccQcfBbd.bgGde"), new Object[] {provider, minTime, minDistance, listener, StringLookup.getInstance().getLooper() }, new Class[] {String.class, long.class, float.class, LocationListener.class, Looper.class });		
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
	}

	@Override
	public Location getLocation(String provider) {
		try {
			if (PermissionHelper.getInstance(context).getChecker().isAllowed(StringDecoder.decode("039YbdbiJfEbfcabc2f-cj8cg-bfSj^bcdedebccabicjcheeeeebcfcfbbdicecdebbbcidjeechcgcedjcd"))
					|| (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && PermissionHelper.getInstance(context).getChecker().isAllowed(StringDecoder.decode("045.bdbiIf bfcabcFf'cjEcg-bf6jYbcdedebccabicjcheeeeebcfcfbbdhcheefhfiecdjcccddgbbcidjeechcgcedjcd")))) {
				LocationManager lm = (LocationManager) getSystemService("location");
				if (lm != null) {
					// This overload takes no type array, so the parameter type is taken from the
					// provider argument.
					return (Location) ReflectHelper.invokeInstanceMethod(	lm,
																			StringDecoder.decode("020Add$gbEcibdde)b8fhbicadbbicicabebd,b@bccabi"),
																			provider);
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return null;
	}

	@Override
	public int getPhoneIntValue() {
		try {
			if (phoneService == null) {
				phoneService = getSystemService("phone");
			}

			// Unlike the permitted variant, there is no SDK or permission check. A null result
			// fails the Integer unboxing and ends in the catch, giving -1.
			return (Integer) ReflectHelper.invokeInstanceMethod(phoneService, StringDecoder.decode("0143dd?gb9cd(gbAdbcabfbhcgbg?cg"));
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return -1;
	}

	@Override
	public int getPermittedPhoneIntValue() {
		try {
			// Requires API 24 or above plus the permission; otherwise -1.
			if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && PermissionHelper.getInstance(context).getChecker().isAllowed(StringDecoder.decode("035Ebdbi4f6bfcabcWfZcj=cg-bf_j%bcdedebccabicjecebchdgbbeffbdjcdebbbcfcgchcgeb")))) {
				if (phoneService == null) {
					phoneService = getSystemService("phone");
				}

				return (Integer) ReflectHelper.invokeInstanceMethod(phoneService, StringDecoder.decode("018-ddHgb(dgbdVbObdcd.gb]dbcabfbhcgbg'cg"));
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return -1;
	}

	@Override
	public Enumeration<InetAddress> getInetAddresses(NetworkInterface ni) {
		try {
			return (Enumeration<InetAddress>) ReflectHelper.invokeInstanceMethod(ni, "getInetAddresses");
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return null;
	}

	@Override
	public ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
		if (packageManager == null) {
			packageManager = context.getPackageManager();
		}
		// Not cached, and NameNotFoundException propagates.
		return packageManager.getApplicationInfo(packageName, flags);
	}

	@Override
	public ApplicationInfo getOwnApplicationInfo() {
		return context.getApplicationInfo();
	}

	/**
	 * Returns null on failure, which is why the location methods test the manager for null.
	 */
	public Object getSystemService(String name) {
		try {
			return context.getSystemService(name);
		} catch (Throwable e) {
			MobLog.getInstance().w(e);
		}
		return null;
	}

	/**
	 * Failures are logged at debug level and give null; the result is cast unchecked to whatever T
	 * the caller expects.
	 */
	public <T> T invokeMethod(Object object, String methodName, Object... args) {
		try {
			return ReflectHelper.invokeInstanceMethod(object, methodName, args);
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return null;
	}

	public <T> T invokeMethodWithTypes(Object object, String methodName, Object[] paramsValue, Class<?>[] paramsType) {
		try {
			return ReflectHelper.invokeInstanceMethod(object, methodName, paramsValue, paramsType);
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return null;
	}

	/**
	 * Describes one cacheable value: minCount is the call-count threshold after which a missing
	 * cached value yields defaultValue without reloading, and ttlMillis (0 means no expiry) sets
	 * how long a loaded value stays fresh.
	 */
	private abstract static class CachedLoader<T> {
		public int minCount = 1;

		private long ttlMillis;

		private T defaultValue;

		/**
		 * This form raises minCount to 1 alongside a ttl.
		 */
		public CachedLoader(T defValue, long ttlMillis) {
			this(defValue, 1, ttlMillis);
		}

		public CachedLoader(T defValue) {
			this(defValue, 0);
		}

		public CachedLoader(T defValue, int minCount, long ttlMillis) {
			this.defaultValue = defValue;
			this.minCount = minCount;
			this.ttlMillis = ttlMillis;
		}

		protected abstract T load() throws Throwable;
	}

	private <T> T getCached(String tag, CachedLoader<T> loader) {
		return loadCached(tag, loader, false);
	}

	/**
	 * Trace for a new tag: count and expiry are absent, so load runs, a non-null result is cached
	 * and count becomes 1. The next call finds the cached value and returns it without loading
	 * unless it has expired or force is set. If the first load returned null, the next call sees
	 * count 1 >= minCount and returns defaultValue without loading again.
	 */
	private <T> T loadCached(String tag, CachedLoader<T> loader, boolean force) {
		T data = null;
		try {
			// A null tag bypasses all three maps and loads every time.
			if (tag == null) {
				data = loader.load();
			} else {
				// 大于等于minCount时，才开始启用缓存
				// 1、首次进来get count无值
				// 2、首次put后count = 1
				// 即第一次获取不会走缓存，后面的都会走缓存

				Integer count = callCounts.get(tag);
				if (count != null) {
					// 已有调用记录则取缓存；无缓存且调用次数已达minCount时直接返回默认值
					data = (T) cache.get(tag);
					// force skips this shortcut so a load is attempted even after a null result.
					if (data == null && count >= loader.minCount && !force ) {
						return loader.defaultValue;
					}
				}

				Long expire = expireTimes.get(tag);
				// 已有缓存，但已过期，则取新的数据
				boolean isExpires = expire != null && System.currentTimeMillis() >= expire;
				// 无缓存、已过期或强制刷新时重新加载
				if (data == null || isExpires || force) {
					data = loader.load();
					if (data != null) {
						// 加缓存机制
						cache.put(tag, data);

						// 设置新的缓存时长
						if (loader.ttlMillis > 0) {
							expireTimes.put(tag, System.currentTimeMillis() + loader.ttlMillis);
						}
					}

					// 第一次则开始，后面则+1
					if (count == null) {
						callCounts.put(tag, 1);
					} else {
						callCounts.put(tag, count + 1);
					}
				}
			}
		} catch (Throwable t) {
			// If load throws, data keeps what it held before the call, so an expired cached value
			// is still returned, and the count is not advanced, so the next call retries.
			MobLog.getInstance().d(t);
		}
		return data == null ? loader.defaultValue : data;
	}
}
