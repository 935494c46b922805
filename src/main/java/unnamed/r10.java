/*
 * Rebuilds a presented certificate chain starting from its leaf. At each step it asks the trust
 * root index for a root that signed the last certificate. If there is none, it moves the first
 * remaining presented certificate whose subject matches the issuer and whose signature verifies.
 * It succeeds once a self-signed trusted certificate is appended, or when presented certificates
 * run out after some trusted certificate was found. Otherwise, or after 9 steps, it throws
 * SSLPeerUnverifiedException.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class r10 extends ScopeKt {
   public final le8 trustRootIndex;

   public r10(le8 trustRootIndex) {
      super();
      this.trustRootIndex = trustRootIndex;
   }

   /**
    * Requires the signer's subject to equal the issuer and its basic constraints to be at least
    * minIntermediates. Because getBasicConstraints gives -1 for a non-CA certificate, a non-CA
    * signer always fails. For example, a chain of size 2 requires a path length of at least 1.
    */
   public static final boolean verifySignedBy(X509Certificate toVerify, X509Certificate signingCert, int minIntermediates) {
      if(EqualsKt.i(toVerify.getIssuerDN(), signingCert.getSubjectDN()) && signingCert.getBasicConstraints() >= minIntermediates) {
         try {
            toVerify.verify(signingCert.getPublicKey());
            return true;
         } catch (GeneralSecurityException e) {
            return false;
         }
      }

      return false;
   }

   @Override
   public boolean equals(Object other) {
      // Two cleaners are equal when their trust root indexes are equal.
      return other == this?true:other instanceof r10 && EqualsKt.i(((r10)other).trustRootIndex, this.trustRootIndex);
   }

   @Override
   public int hashCode() {
      return this.trustRootIndex.hashCode();
   }

   @Override
   public List clean(String hostname, List chain) {
      try {
         ArrayDeque queue = new ArrayDeque<>(chain);
         ArrayList result = new ArrayList<>();
         // The first certificate is taken as the leaf; an empty chain makes removeFirst throw
         // NoSuchElementException, which is rethrown.
         Object first = queue.removeFirst();
         result.add(first);
         boolean foundTrustedCertificate = false;
         // Follow the chain for at most 9 signers.
         for(int attempt = 0; attempt < 9; attempt++) {
            X509Certificate toVerify = (X509Certificate)result.get(result.size() - 1);
            X509Certificate trustedCert = this.trustRootIndex.a(toVerify);
            if(trustedCert == null) {
               Iterator iterator = queue.iterator();
               X509Certificate signingCert;
               do {
                  if(!iterator.hasNext()) {
                     if(!foundTrustedCertificate) {
                        throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify);
                     }

                     return result;
                  }

                  signingCert = (X509Certificate)iterator.next();
               } while(!verifySignedBy(toVerify, signingCert, result.size() - 1));

               iterator.remove();
               result.add(signingCert);
            } else {
               // The trusted root is appended unless it is the leaf itself with nothing else
               // collected yet.
               if(result.size() > 1 || !toVerify.equals(trustedCert)) {
                  result.add(trustedCert);
               }

               // A self-signed root ends the chain; the path-length check excludes the leaf and
               // the root, hence size minus 2.
               if(verifySignedBy(trustedCert, trustedCert, result.size() - 2)) {
                  return result;
               }

               // A trusted but not self-signed certificate lets the search continue for its
               // signer, and a later dead end then returns the chain instead of throwing.
               foundTrustedCertificate = true;
            }
         }

         throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
      } catch (Throwable e) {
         // Any exception, including the checked SSLPeerUnverifiedException, leaves clean
         // unwrapped.
         throw rethrow(e);
      }
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
