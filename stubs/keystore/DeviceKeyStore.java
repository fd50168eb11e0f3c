// Stand-in for the device's AndroidKeyStore JCA provider (its KeyStore and RSA KeyPairGenerator).
package keystore;

import android.security.keystore.KeyGenParameterSpec;
import com.android.internal.org.bouncycastle.x509.X509V1CertificateGenerator;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.*;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DeviceKeyStore extends Provider {
    /**
     * Entries live only in this in-memory map, so they are lost with the process, unlike the
     * device's AndroidKeyStore, which keeps keys across restarts.
     */
    public static final Map<String, KeyStore.PrivateKeyEntry> ENTRIES = new ConcurrentHashMap<>();

    public DeviceKeyStore() {
        super("AndroidKeyStore", "1.0", "Device key store");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyPairGenerator.RSA", Generator.class.getName());
    }

    public static synchronized void install() { if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(new DeviceKeyStore()); }

    public static final class Store extends KeyStoreSpi {
        public Key engineGetKey(String alias, char[] password) { KeyStore.PrivateKeyEntry e = ENTRIES.get(alias); return e == null ? null : e.getPrivateKey(); }
        public Certificate[] engineGetCertificateChain(String alias) { KeyStore.PrivateKeyEntry e = ENTRIES.get(alias); return e == null ? null : e.getCertificateChain(); }
        public Certificate engineGetCertificate(String alias) { KeyStore.PrivateKeyEntry e = ENTRIES.get(alias); return e == null ? null : e.getCertificate(); }
        public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter p) { return ENTRIES.get(alias); }
        /**
         * Always null here, whereas the device store reports when each entry was created.
         */
        public Date engineGetCreationDate(String alias) { return null; }
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { ENTRIES.put(alias, new KeyStore.PrivateKeyEntry((PrivateKey) key, chain)); }
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException { throw new KeyStoreException("Unsupported"); }
        /**
         * Certificate-only entries are refused here, though AndroidKeyStore accepts trusted
         * certificate entries.
         */
        public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException { throw new KeyStoreException("Unsupported"); }
        public void engineDeleteEntry(String alias) { ENTRIES.remove(alias); }
        public Enumeration<String> engineAliases() { return Collections.enumeration(ENTRIES.keySet()); }
        public boolean engineContainsAlias(String alias) { return ENTRIES.containsKey(alias); }
        public int engineSize() { return ENTRIES.size(); }
        public boolean engineIsKeyEntry(String alias) { return ENTRIES.containsKey(alias); }
        public boolean engineIsCertificateEntry(String alias) { return false; }
        public String engineGetCertificateAlias(Certificate cert) {
            for (Map.Entry<String, KeyStore.PrivateKeyEntry> e : ENTRIES.entrySet()) if (e.getValue().getCertificate().equals(cert)) return e.getKey();
            return null;
        }
        public void engineStore(OutputStream out, char[] password) { throw new UnsupportedOperationException(); }
        public void engineLoad(InputStream in, char[] password) {}
    }

    public static final class Generator extends KeyPairGeneratorSpi {
        KeyGenParameterSpec spec;

        public void initialize(int keysize, SecureRandom random) { throw new IllegalArgumentException("A KeyGenParameterSpec is required"); }
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) throw new InvalidAlgorithmParameterException("Unsupported params: " + params);
            spec = (KeyGenParameterSpec) params;
        }
        public KeyPair generateKeyPair() {
            if (spec == null) throw new IllegalStateException("Not initialized");
            try {
                KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
                // Only the key size and certificate fields are read from the spec; purposes,
                // digests, paddings and authorization rules are ignored, and the private key is an
                // ordinary software key rather than a non-exportable one.
                g.initialize(spec.getKeySize() > 0 ? spec.getKeySize() : 2048);
                KeyPair pair = g.generateKeyPair();
                X509V1CertificateGenerator c = new X509V1CertificateGenerator();
                c.setSerialNumber(spec.getCertificateSerialNumber());
                c.setIssuerDN(spec.getCertificateSubject());
                c.setSubjectDN(spec.getCertificateSubject());
                c.setNotBefore(spec.getCertificateNotBefore());
                c.setNotAfter(spec.getCertificateNotAfter());
                c.setPublicKey(pair.getPublic());
                c.setSignatureAlgorithm("SHA256withRSA");
                Certificate cert = CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(c.generate(pair.getPrivate()).getEncoded()));
                ENTRIES.put(spec.getKeystoreAlias(), new KeyStore.PrivateKeyEntry(pair.getPrivate(), new Certificate[]{cert}));
                return pair;
            } catch (GeneralSecurityException e) {
                throw new ProviderException(e);
            }
        }
    }
}
