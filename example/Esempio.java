/*
 * Runs one UDP exchange from the command line: one argument listens on that port and prints the
 * received text, while three arguments send a message.
 */
import com.valtanix.UDatagram;

public class Esempio {
        public static void main(String[] args) throws Exception {
                if (args.length == 1) {
                        System.out.println("Messaggio: " + UDatagram.listenString(Integer.parseInt(args[0])));
                } else if (args.length == 3) {
                        UDatagram.writeString(args[0], Integer.parseInt(args[1]), args[2]);
                } else {
                        // Any other argument count only prints usage.
                        System.out.println("Uso: Esempio porta | Esempio host porta messaggio");
                }
        }
}
