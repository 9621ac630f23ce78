/*
 * Checks that a string sent with writeString to localhost comes back unchanged from listenString,
 * which runs on a background thread.
 */
package com.valtanix;

import static org.junit.Assert.assertEquals;

import java.net.DatagramSocket;
import java.util.concurrent.FutureTask;
import org.junit.Test;

public class UDatagramTest {
        @Test(timeout = 10000)
        public void inviaERiceveUnMessaggio() throws Exception {
                // Port 0 gets a free port, and closing the socket frees it for the listener.
                DatagramSocket libero = new DatagramSocket(0);
                int porta = libero.getLocalPort();
                libero.close();
                FutureTask<String> ascolto = new FutureTask<>(() -> UDatagram.listenString(porta));
                new Thread(ascolto).start();
                String messaggio = "ciao da valtanix";
                // Keeps resending until the listening task finishes, since UDP drops datagrams
                // sent while nothing listens.
                while (!ascolto.isDone()) {
                        UDatagram.writeString("localhost", porta, messaggio);
                        Thread.sleep(50);
                }
                assertEquals(messaggio, ascolto.get());
        }
}
