/*
 * Checks under Robolectric that PaymentGateWay.paymentDoneSave stores the phone's device ID under
 * "payment_key" as lowercase hex of its AES/ECB/PKCS5Padding encryption, and that isPaymentDone
 * still reports false afterwards. The key is the bytes of SECRET_KEYB, cut or zero-padded to 16,
 * which makes it an AES-128 key. The test decrypts the stored text and compares it with the device
 * ID it set.
 */
package net.oblenex.trimmer.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaymentGateWayTest {

	@Test
	public void savesTheEncryptedDeviceIdAndStaysUnpaid() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Android requires READ_PHONE_STATE for TelephonyManager device ID reads, so the test
		// grants it before saving.
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("356938035643809");

		PaymentGateWay.paymentDoneSave(app);
		String saved = PMSharedPrefUtil.getSetting(app, "payment_key", null);
		// Comparing the text with its own lowercase form fails on any uppercase hex digit.
		assertEquals(saved.toLowerCase(), saved);

		// Each byte is two hex characters. For example, "0a" parses to 10.
		byte[] cipherText = new byte[saved.length() / 2];
		for (int i = 0; i < cipherText.length; i++) {
			cipherText[i] = (byte) Integer.parseInt(saved.substring(2 * i, 2 * i + 2), 16);
		}
		Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
		// getBytes uses the platform default charset.
		aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(PaymentGateWay.SECRET_KEYB.getBytes(), 16), "AES"));
		assertEquals("356938035643809", new String(aes.doFinal(cipherText), "UTF-8"));
		// Saving the encrypted ID alone does not count as a completed payment.
		assertFalse(PaymentGateWay.isPaymentDone(app));
	}

}
