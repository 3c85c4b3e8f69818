/*
 * Unchecked exception whose message names both the given IP and port.
 */
package telsanix.client.api.main.exceptions;

public final class IncorrectAddressException extends RuntimeException {
    public IncorrectAddressException(String ip, Integer port) {
        super("Incorrect IP value: " + ip + ", or port: " + port + '.');
    }
}
