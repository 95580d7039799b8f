/*
 * Holds a fixed table of plugin configurations and the lookups between plugin id, package name,
 * config and integer code. getConfig maps an id to a package with getPluginPackage, then maps the
 * package to a static PluginConfig with getConfigByPackage. getPluginCode maps an id to the code
 * that invokeCommander hands to CommanderManager. findBuiltInPluginId walks builtInIds through
 * getConfig and caches its answer in builtInPluginId, the one mutable field. Adding a plugin means
 * updating every switch, the config constants and, if needed, builtInIds, because each lookup is a
 * separate hand-written table.
 */
package com.cm.c;

import com.cm.plugincluster.pluginmgr.data.PluginConfig;
import com.cm.plugincluster.spec.CommanderManager;

/**
 * 插件 注册器
 */
public class PluginRegistry {

	// 屏保插件配置
	private static final PluginConfig screenSaverConfig = new PluginConfig(true, 2, "UniformPlugin",
			"com.cm.plugin.screensaver", "plugin_uniform.so", "asset_v_screensaver",
			"com.cm.plugin.screensaver.main.ScreenSaverApplication", "init",
			"com.ijinshan.screensavernew.ScreenSaver2Activity",
			"10010200000000",
			"10010221031006",
			"d2f1464980888980d51d155c1c4b7b73", new String[] { "service_process", "main_process",
					"worker_process", "channel_process" });

	// 新闻插件配置
	private static final PluginConfig newsConfig = new PluginConfig(true, 5,"NewsPlugin", "com.cm.plugin.news",
			"plugin_news.so", "asset_v_news", "com.cm.content.ContentSaverApplication", "init",
			"com.cm.content.gags.VideoDetailActivity",
			"10010500000000",
			"10010521031006",
			"5c5f2ae04dd17680619b5c3a350fc33d", new String[] { "service_process", "main_process", "worker_process" });


	// IronMan插件配置
	private static final PluginConfig ironManConfig = new PluginConfig(false, 6,"IronManPlugin", "com.cm.plugin.ironman",
			"plugin_ironman.so", "asset_v_ironman", "com.cm.plugin.ironman.IronManApplication", "onInit",
			"com.cm.plugin.ironman.IronManActivity",
			"10010600000000",
			"10010621031006",
			"b988504366c38170a5510755c7a30a76", new String[] { "service_process", "main_process" });

	// LostStars插件配置
	private static final PluginConfig lostStarsConfig = new PluginConfig(false, 8,
			"LostStarsPlugin", "com.cm.plugin.loststars", "plugin_loststars.so", "asset_v_loststars",
			"com.cm.plugin.loststars.LostStarsApplication", "onInit",
			"com.cm.plugin.loststars.LostStarsMainActivity",
			"10010800000000",
			"10010821031006",
			"8aa69e700da72264269b0e2dabd0d603", new String[] { "service_process", "main_process", "worker_process" });

	// 内部设置插件配置
	private static final PluginConfig internalConfig = new PluginConfig(true, 10,
			"InternalPlugin", "com.cm.plugin.internal", "plugin_internal.so", "asset_v_internal",
			"com.cm.plugin.internal.InternalApplication", "init",
			"com.cleanmaster.meplugin.setting.ui.SettingsActivity",
			"10011000000000",
			"10011021031006",
			"4b0185dfa7bf33457386c90d96172eb8", new String[] { "service_process", "main_process", "worker_process" });

	// 核心插件配置
	private static final PluginConfig coreConfig = new PluginConfig(true, 9,"CorePlugin",  "com.cm.plugin.core",
			"plugin_core.so", "asset_v_core", "com.cm.plugin.core.CoreApplication", "init",
			"",
			"10010900000000",
			"10010921031006",
			"1df94f74a6ec1270ca6bc8470f1054a1", new String[] { "service_process", "main_process", "worker_process" });

	// 主插件配置
	private static final PluginConfig mainConfig = new PluginConfig(false, 15, "MainPlugin", "com.cm.plugin.main",
			"plugin_main.so", "asset_v_main", "com.cm.plugin.main.MainApplication", "init",
			"",
			"10011500000000",
			"10011521031000",
			"null", new String[] { "service_process", "main_process", "worker_process" });

	// 锁屏插件配置
	private static final PluginConfig lockerConfig = new PluginConfig(false, 11,
			"CMLockerModule", "com.cm.plugin.locker", "plugin_locker.so", "asset_v_locker",
			"com.cmlocker.sdk.application.LockerApplication", "onInit",
			"com.cmlocker.core.settings.KMessageNotifySettingActivity",
			"10011100000000",
			"10011121031006",
			"9fbaaad494cdbc25725d6a8abbf9707f", new String[] { "service_process", "main_process", "worker_process" });

	// 加速插件配置
	private static final PluginConfig boostPlusConfig = new PluginConfig(true, 16,
			"BoostPlusPlugin", "com.cm.plugin.boostplus", "plugin_boostplus.so", "asset_v_boostplus",
			"com.cm.plugin.boostplus.BoostPlusApplication", "init",
			"",
			"10011600000000",
			"10011621031006",
			"92668917298365422d618b9e277ac61b", new String[] { "service_process", "main_process", "worker_process" });

	// 垃圾清理插件配置
	private static final PluginConfig junkPlusConfig = new PluginConfig(true, 17,
			"JunkPlusPlugin", "com.cm.plugin.junkplus", "plugin_junkplus.so", "asset_v_junkplus",
			"com.cm.plugin.junkplus.JunkPlusApplication","init",
			"",
			"10011700000000",
			"10011721031006",
			"917ad76c5a813798ab83a13ef19cc148", new String[] { "service_process", "main_process", "worker_process" });

	// 库插件配置
	private static final PluginConfig libConfig = new PluginConfig(true, 19,
			"LibPlugin", "com.cm.plugin.lib", "plugin_lib.so", "asset_v_lib",
			"com.cm.plugin.lib.LibApplication", "init",
			"com.cm.plugin.lib.LibComponentActivity",
			"10011900000000",
			"10011921031006",
			"9aab7655668d3308ec5ca4798918545f", new String[] { "service_process", "main_process", "worker_process" });

	// 三方SDK插件配置
	private static final PluginConfig thirdPartyConfig = new PluginConfig(false, 20,
			"ThirdPartyPlugin", "com.cm.plugin.thirdparty", "plugin_thirdparty.so", "asset_v_thirdparty",
			"com.cm.plugin.thirdparty.ThirdPartyApplication", "init",
			"",
			"10012000000000",
			"10012021031006",
			"696fc7c6b8b88af971a4d86eb5bac316", new String[] { "service_process", "main_process", "worker_process" });

	/**
	 * Every id here has a package in getPluginPackage and a config in getConfigByPackage, so
	 * getConfig never returns null for them. Id 15 has both but is left out of this list.
	 */
	public static final int[] builtInIds = new int[] {	// 核心插件优先
			9,
			17,
			2,
			5,
			6,
			8,
			10,
			11,
			16,
			19,
			20
	};

	/**
	 * Cache for findBuiltInPluginId, where -1 means not yet found. It stays -1 if no listed config
	 * reports isBuiltIn(), and the scan then repeats on each call.
	 */
	private static int builtInPluginId = -1;

	/** 插件ID */
	public static final int[] pluginIds = builtInIds;

	/** 插件bundle配置名 */
	public static final String[] bundleInfoFiles = new String[] {
			"screensaver-bundle-info.json",
			"ironman-bundle-info.json",
			"news-bundle-info.json",
			"ttg-bundle-info.json",
			"loststars-bundle-info.json",
			"me-bundle-info.json",
			"locker-bundle-info.json",
			"core-bundle-info.json",
			"main-bundle-info.json",
			"junkplus-bundle-info.json",
			"boostplus-bundle-info.json",
			"lib-bundle-info.json",
			"thirdparty-bundle-info.json"
	};

	// 从后往前寻找内置插件ID
	public static int findBuiltInPluginId() {
		// The scan starts at the last id, 20, and moves toward 9; the first config whose
		// isBuiltIn() is true supplies the id that is returned and cached.
		if (builtInPluginId == -1) {
			for (int i = builtInIds.length - 1; i >= 0; i--) {
				PluginConfig config = getConfig(builtInIds[i]);
				if (config.isBuiltIn()) {
					// The id comes from config.getPluginId(), not directly from builtInIds[i].
					builtInPluginId = config.getPluginId();
					return builtInPluginId;
				}
			}
		} else {
			return builtInPluginId;
		}
		
		// Reached only when no listed config is built in, and then returns -1.
		return builtInPluginId;
	}

	// 获取插件code
	public static int getPluginCode(int pluginId) {
		int code;

		// Ids not listed, including -1, get code 0, which invokeCommander still passes on.
		switch (pluginId) {
			case 2:
				code = 1171463;
				break;
			case 15:
				code = 2326530;
				break;
			case 5:
				code = 1294342;
				break;
			case 6:
				code = 1581058;
				break;
			case 11:
				code = 2236422;
				break;
			case 8:
				code = 1597442;
				break;
			case 10:
				code = 1671170;
				break;
			case 16:
				code = 2260993;
				break;
			case 17:
				code = 2310145;
				break;
			case 9:
				code = 2277377;
				break;
			case 19:
				code = 2408450;
				break;
			case 20:
				code = 2416641;
				break;
			default:
				code = 0;
				break;
		}

		return code;
	}

	// 获取插件包名
	public static String getPluginPackage(int pluginId) {
		String thePackage;

		// Unknown ids give an empty string, which getConfigByPackage then maps to null.
		switch (pluginId) {
			case 2:
				thePackage = "com.cm.plugin.screensaver";
				break;
			case 15:
				thePackage = "com.cm.plugin.main";
				break;
			case 5:
				thePackage = "com.cm.plugin.news";
				break;
			case 6:
				thePackage = "com.cm.plugin.ironman";
				break;
			case 11:
				thePackage = "com.cm.plugin.locker";
				break;
			case 8:
				thePackage = "com.cm.plugin.loststars";
				break;
			case 10:
				thePackage = "com.cm.plugin.internal";
				break;
			case 16:
				thePackage = "com.cm.plugin.boostplus";
				break;
			case 17:
				thePackage = "com.cm.plugin.junkplus";
				break;
			case 9:
				thePackage = "com.cm.plugin.core";
				break;
			case 19:
				thePackage = "com.cm.plugin.lib";
				break;
			case 20:
				thePackage = "com.cm.plugin.thirdparty";
				break;
			default:
				thePackage = "";
				break;
		}

		return thePackage;
	}

	// 根据包名获取插件配置
	public static PluginConfig getConfigByPackage(String pkgName) {
		// Returns the shared static instance, so every caller gets the same object for a given
		// package.
		PluginConfig config;
		// A switch on a String calls hashCode on it, so a null pkgName throws NullPointerException
		// here instead of reaching default.
		switch (pkgName) {
		case "com.cm.plugin.screensaver":
			config = screenSaverConfig;
			break;
		case "com.cm.plugin.news":
			config = newsConfig;
			break;
		case "com.cm.plugin.ironman":
			config = ironManConfig;
			break;
		case "com.cm.plugin.loststars":
			config = lostStarsConfig;
			break;
		case "com.cm.plugin.internal":
			config = internalConfig;
			break;
		case "com.cm.plugin.core":
			config = coreConfig;
			break;
		case "com.cm.plugin.main":
			config = mainConfig;
			break;
		case "com.cm.plugin.boostplus":
			config = boostPlusConfig;
			break;
		case "com.cm.plugin.junkplus":
			config = junkPlusConfig;
			break;
		case "com.cm.plugin.locker":
			config = lockerConfig;
			break;
		case "com.cm.plugin.lib":
			config = libConfig;
			break;
		case "com.cm.plugin.thirdparty":
			config = thirdPartyConfig;
			break;
		// Any unrecognised package, including the empty string from an unknown id, yields null, so
		// callers of getConfig must check for it.
		default:
			config = null;
			break;
		}

		return config;
	}

	public static String invokeCommander(int pluginId) {
		String result;
		try {
			// The returned object is cast to String. A null result stays null, while a non-String
			// result throws ClassCastException, which the catch turns into an empty string.
			result = (String) CommanderManager.invokeCommandProblematic(getPluginCode(pluginId));
		} catch (Throwable e) {
			result = "";
		}

		return result;
	}

	// 获取插件配置
	public static PluginConfig getConfig(int pluginId) {
		// This is a two-step lookup: 9 gives "com.cm.plugin.core" and then coreConfig, while an
		// unknown id gives an empty string and then null.
		String pkgName = getPluginPackage(pluginId);
		return getConfigByPackage(pkgName);
	}
}
