/*
 * Records a payment on this device by reading the telephony device identifier, encrypting it with
 * MCrypt, hex-encoding the bytes and saving the text under the "payment_key" setting through
 * PMSharedPrefUtil.
 */
package net.oblenex.trimmer.util;

import android.content.Context;
import android.telephony.TelephonyManager;

public class PaymentGateWay {

    public static final String SECRET_KEYB = "YOUR_SECRET_KEY";

    public static boolean isPaymentDone(Context context) {

        return false;
    }

    public static void paymentDoneSave(Context context) {
        String identifier = getDeviceId(context);
        String decodeData = byteDecode(identifier);
        PMSharedPrefUtil.setSetting(context, "payment_key", decodeData);
    }

    private static String getDeviceId(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The platform requires the READ_PHONE_STATE permission for this call and throws a
        // SecurityException without it.
        return tm.getDeviceId();
    }

    // Encrypts the data and returns it hex-encoded; on failure the input is returned unchanged.
    private static String byteDecode(String data) {
        MCrypt mcrypt = new MCrypt();

        try {
            // The encrypted bytes become hex text so they can be kept as a string setting.
            data = MCrypt.bytesToHex(mcrypt.encrypt(data));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return data;
    }

}
