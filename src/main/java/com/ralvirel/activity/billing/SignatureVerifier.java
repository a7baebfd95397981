/*
 * Checks whether a string carries a valid SHA1withRSA signature for a Base64-encoded X.509 RSA
 * public key. verifyPurchase rejects empty inputs, parses the key and delegates to
 * verifySignature, which reports malformed signatures and key or signature errors as false. A
 * malformed key spec instead surfaces as IOException, and a missing algorithm as RuntimeException.
 */
package com.ralvirel.activity.billing;

import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public class SignatureVerifier {
    public static PublicKey parsePublicKey(String encodedPublicKey) throws IOException {
        try {
            // Base64 flag 0 is DEFAULT. Invalid Base64 in the key is not caught here, so
            // IllegalArgumentException propagates to the caller.
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(encodedPublicKey, 0)));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeySpecException e) {
            throw new IOException("Invalid key specification: " + e);
        }
    }

    public static boolean verifySignature(PublicKey publicKey, String signedData, String signature) {
        byte[] signatureBytes;
        try {
            signatureBytes = Base64.decode(signature, 0);
        } catch (IllegalArgumentException e) {
            return false;
        }
        boolean verified;
        try {
            Signature sig = Signature.getInstance("SHA1withRSA");
            sig.initVerify(publicKey);
            // getBytes uses the platform default charset, so these bytes must match the ones that
            // were signed.
            sig.update(signedData.getBytes());
            verified = sig.verify(signatureBytes);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeyException | SignatureException e) {
            return false;
        }
        if (verified) {
            return true;
        }
        return false;
    }

    public static boolean verifyPurchase(String base64PublicKey, String signedData, String signature) throws IOException {
        // A null or empty argument returns false before the key is parsed.
        if (!TextUtils.isEmpty(signedData) && !TextUtils.isEmpty(base64PublicKey) && !TextUtils.isEmpty(signature)) {
            return verifySignature(parsePublicKey(base64PublicKey), signedData, signature);
        }
        return false;
    }
}
