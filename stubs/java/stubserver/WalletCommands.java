// Stand-in backend, part of StubServer: the wallet, pay password, top-up, coupon, bill and order payment commands.
package stubserver;

final class WalletCommands {
    private WalletCommands() {
    }

    static void register(StubServer server) {
    }
}
