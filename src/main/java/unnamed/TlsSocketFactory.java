/*
 * SSLSocketFactory wrapper that narrows the protocols on each socket it creates. The constructor
 * keeps the configured TLS entries whose minimum SDK the device meets and stores their ids in
 * configured order. Every createSocket overload takes the delegate's socket and passes it through
 * applyProtocols before returning it. Cipher suite queries go straight to the delegate.
 */
package unnamed;

import android.os.Build;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.acra.security.TLS;

public final class TlsSocketFactory extends SSLSocketFactory {
    public final SSLSocketFactory delegate;
    public final ArrayList enabledCipherSuites;

    public TlsSocketFactory(SSLSocketFactory delegate, List tlsVersions) {
        this.delegate = delegate;
        // keep only the versions the running platform supports
        ArrayList available = new ArrayList<>();
        Iterator iterator = tlsVersions.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            TLS tls = (TLS) next;
            // Entries that need a newer SDK than the running one are dropped.
            if (Build.VERSION.SDK_INT >= tls.getMinSdk()) {
                available.add(next);
            }
        }
        ArrayList ids = new ArrayList<>(IterableSizes.collectionSizeOrDefault(available, 10));
        int size = available.size();
        int i = 0;
        while (i < size) {
            Object element = available.get(i);
            i++;
            ids.add(((TLS) element).getId());
        }
        // Holds the getId values of the kept TLS entries; applyProtocols matches them against the
        // socket's protocol names.
        this.enabledCipherSuites = ids;
    }

    public final void applyProtocols(Socket socket) {
        // Sockets that are not SSLSocket are returned untouched.
        if (socket instanceof SSLSocket) {
            final SSLSocket sslSocket = (SSLSocket) socket;
            String[] protocols = sslSocket.getSupportedProtocols();
            // The supported protocols are turned into a list so contains() can test each
            // configured id.
            Iterable protocolList = (Iterable) ArraysHelper.asList(protocols);
            ArrayList protocolsToEnable = this.enabledCipherSuites;
            Collection supportedProtocols = protocolList instanceof Collection ? (Collection) protocolList : CollectionHelpers.toList(protocolList);

            // Order follows the configured list, not the socket's, and duplicates collapse. With
            // configured ids A, B and supported B, C, only B is enabled.
            LinkedHashSet destination = new LinkedHashSet<>();
            int size = protocolsToEnable.size();
            int i = 0;
            while (i < size) {
                Object element = protocolsToEnable.get(i);
                i++;
                if (supportedProtocols.contains(element)) {
                    destination.add(element);
                }
            }

            // When nothing overlaps, the socket keeps the protocols it already had instead of
            // getting an empty list.
            if (!destination.isEmpty()) {
                sslSocket.setEnabledProtocols((String[]) destination.toArray(new String[0]));
            }
        }
    }


    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Sockets layered over an existing connection get the same protocol narrowing.
        Socket result = this.delegate.createSocket(socket, host, port, autoClose);
        applyProtocols(result);

        return result;
    }

    // Pass-through methods
    @Override
    public String[] getDefaultCipherSuites() {
        // Cipher suite lists pass through unchanged; only protocols are narrowed.
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        String[] result = this.delegate.getSupportedCipherSuites();
        return result;
    }

    @Override
    public Socket createSocket(String s, int i) throws IOException {
        Socket result = this.delegate.createSocket(s, i);
        applyProtocols(result);

        return result;
    }

    @Override
    public Socket createSocket(String s, int i, InetAddress a, int i2) throws IOException {
        Socket result = this.delegate.createSocket(s, i, a, i2);
        applyProtocols(result);

        return result;
    }

    @Override
    public Socket createSocket(InetAddress inetAddress, int i) throws IOException {
        Socket result = this.delegate.createSocket(inetAddress, i);
        applyProtocols(result);

        return result;
    }

    @Override
    public Socket createSocket(InetAddress a, int i, InetAddress a2, int i2) throws IOException {
        Socket result = this.delegate.createSocket(a, i, a2, i2);
        applyProtocols(result);

        return result;
    }
}
