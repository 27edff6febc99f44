/*
 * Sets the VLAN id and the static IPv4 address on the network manager singleton, each with one
 * valid and one out-of-range value. It prints each setter's boolean result next to the getter's
 * readback, so the output shows which value was kept.
 */
import com.gs.net.GsNetworkManager;
import com.gs.net.context.NetContext;
import com.gs.net.entity.Ipv4;

/** Sets Ethernet settings, invalid ones among them, and prints what comes back. */
public class NetworkExample {
    public static void main(String[] args) {
        GsNetworkManager net = GsNetworkManager.instance();
        System.out.println("VLAN 100: " + net.setVLanId(100) + ", VLAN 5000: " + net.setVLanId(5000) + ", VLAN id: " + net.getVLanId());
        Ipv4 lan = new Ipv4();
        lan.mIp = "192.168.1.20";
        System.out.println("IP 192.168.1.20: " + net.setStaticIpv4(NetContext.Ipv4InfoType.IP, lan));
        // The same Ipv4 object is reused, and only mIp changes before the second set.
        lan.mIp = "192.168.1.300";
        System.out.println("IP 192.168.1.300: " + net.setStaticIpv4(NetContext.Ipv4InfoType.IP, lan)
                + ", IP: " + net.getStaticIPv4(NetContext.Ipv4InfoType.IP).mIp);
    }
}
