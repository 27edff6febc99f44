import com.gs.net.GsNetworkManager;
import com.gs.net.context.NetContext;
import com.gs.net.entity.Ipv4;

/** Sets some Ethernet settings as an app would, an invalid VLAN id and address among them, and prints what comes back. */
public class NetworkExample {
    public static void main(String[] args) {
        GsNetworkManager net = GsNetworkManager.instance();
        System.out.println("setVLanId(100): " + net.setVLanId(100) + ", setVLanId(5000): " + net.setVLanId(5000)
                + ", getVLanId(): " + net.getVLanId());
        Ipv4 lan = new Ipv4();
        lan.mIp = "192.168.1.20";
        lan.mMask = "255.255.255.0";
        System.out.println("setStaticIpv4(ALL, 192.168.1.20): " + net.setStaticIpv4(NetContext.Ipv4InfoType.ALL, lan));
        lan.mIp = "192.168.1.300";
        System.out.println("setStaticIpv4(IP, 192.168.1.300): " + net.setStaticIpv4(NetContext.Ipv4InfoType.IP, lan)
                + ", getStaticIPv4(IP): " + net.getStaticIPv4(NetContext.Ipv4InfoType.IP).mIp);
        System.out.println("setHostName(room-12): " + net.setHostName("room-12") + ", getHostName(): " + net.getHostName());
    }
}
