package com.quavivik.mp3extractor;

/**
 * ビルド時の設定値
 *
 */
public final class BuildConfig {
	public static final boolean DEBUG = true;
}
