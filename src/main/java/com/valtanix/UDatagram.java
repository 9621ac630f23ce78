/*
 * Sends and receives a single UDP text datagram. listenString binds the given port, waits for one
 * packet and returns its text, while writeString sends a string from an ephemeral port. Both
 * convert text with the platform default charset.
 */
package com.valtanix;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

public class UDatagram {
        /**
         * Size of the receive buffer in bytes. A longer incoming datagram is cut to this length.
         */
        static final int dim_buffer = 1024;

        public static String listenString(int porta) throws SocketException, IOException{
                DatagramSocket server = new DatagramSocket(porta);
                byte[] buffer = new byte[dim_buffer];
                DatagramPacket pacchetto = new DatagramPacket(buffer, dim_buffer);
                System.out.println("Datagram Server in ascolto");
                // Blocks until one datagram arrives.
                server.receive(pacchetto);
                System.out.println("Ho ricevuto un messaggio da: " + pacchetto.getAddress().getHostAddress());
                // getLength gives the number of bytes actually received, so the unused part of the
                // buffer is not decoded.
                String messaggio = new String(pacchetto.getData(), 0, pacchetto.getLength());
                server.close();
                return messaggio;
        }

        public static void writeString(String host, int porta, String messaggio) throws IOException{
            InetAddress destinatario = InetAddress.getByName(host);
            /*non si specifica su quale porta si ascolta, sar√† il sistema operativo a decidere automaticamente*/
            DatagramSocket client = new DatagramSocket();
            byte[] flusso_messaggio = messaggio.getBytes();
            // The length is the byte count, not the string length, because multibyte characters
            // take more than one byte.
            DatagramPacket pacchetto = new DatagramPacket(flusso_messaggio, flusso_messaggio.length, destinatario, porta);
            try {
                    client.send(pacchetto);
            } finally {
                    client.close();
            }
        }
}
