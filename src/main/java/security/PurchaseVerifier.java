package security;

import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/** Checks a purchase's signature against the app's licence key (Base64 X.509 RSA key, SHA1withRSA). */
public final class PurchaseVerifier {

    private static final String LICENSE_KEY = "YOUR_LICENSE_KEY";

    public static String getLicenseKey() {
        return LICENSE_KEY;
    }

    /** A key that cannot be read throws IOException; a signature that does not match gives false. */
    public static boolean verifyPurchase(String base64PublicKey, String signedData, String signature) throws IOException {
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signature)) {
            return false;
        }
        PublicKey key;
        try {
            key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)));
        } catch (Exception e) {
            throw new IOException("Invalid key", e);
        }
        try {
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            verifier.update(signedData.getBytes());
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            return false;
        }
    }
}
