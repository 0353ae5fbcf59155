/*
 * Tests the message of the VersionChecker applet by setting java.version, running init and reading
 * the label at component index 1. The real version must give the runnable message, and 1.2.2 the
 * too-old one.
 */
package ichi.awt;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Label;

import org.junit.jupiter.api.Test;

/**
 * The applet tells whether the running JRE (java.version) is newer than 1.3.
 */
class VersionCheckerTest {

	static String caution(String version) {
		String old = System.getProperty("java.version");
		System.setProperty("java.version", version);
		try {
			VersionChecker applet = new VersionChecker();
			applet.init();
			String text = ((Label) applet.getComponent(1)).getText();
			applet.destroy();
			return text;
		} finally {
			// Runs in finally, so the real java.version is restored even if init or the cast
			// fails, and later tests see it.
			System.setProperty("java.version", old);
		}
	}

	@Test
	void judgesTheRunningJre() {
		String running = System.getProperty("java.version");
		assertEquals("実行可能です (JRE: " + running + ")", caution(running));
		assertEquals("バージョンが古いため実行不可能です", caution("1.2.2"));
	}
}
