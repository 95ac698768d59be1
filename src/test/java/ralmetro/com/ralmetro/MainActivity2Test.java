/*
 * Robolectric tests of the main screen's Bluetooth flow. setUp grants permissions, turns on the LE
 * feature and the adapter, then builds the screen. deviceNearby queues one scan result, so a click
 * runs the whole path to a GATT connection. The tests then drive that connection's state through
 * its shadow.
 */
package ralmetro.com.ralmetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.le.ScanResult;
import android.content.pm.PackageManager;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivity2Test {
    private static final String ADDRESS = "00:11:22:33:44:55";
    private MainActivity2 activity;

    @Before
    public void setUp() {
        // Only the two S-level permissions are granted, so these tests depend on the runner's SDK
        // being S or later; below S, onConnect would ask for fine location and stop.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        // With the adapter off, onConnect would only launch the enable request and never scan.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        activity = Robolectric.buildActivity(MainActivity2.class).setup().get();
    }

    /** The shadow scanner hands a scan the results added before it starts. */
    private void deviceNearby() {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS);
        shadowOf(device).setName("Front door");
        shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner())
                .addScanResult(new ScanResult(device, null, -50, 0));
    }

    @Test
    public void connectsToTheDeviceItFindsAndShowsItsState() {
        assertTrue(activity.getSharedPreferences(IpAddress.LOGIN, 0).getBoolean(IpAddress.mainscreen, false));
        deviceNearby();
        Replies.click(activity.buttonScan);
        // The bar is still visible because no connection event has arrived yet.
        assertEquals(View.VISIBLE, activity.pb.getVisibility());
        assertEquals("Front door", activity.tvname1.getText().toString());
        // The test runs on the main thread, so runOnUiThread applies the update at once and the
        // text can be checked straight after.
        shadowOf(activity.bluetoothGatt).notifyConnection(ADDRESS);
        assertEquals(activity.getString(R.string.connected), activity.tvconnect.getText().toString());
        assertEquals(View.GONE, activity.pb.getVisibility());
        shadowOf(activity.bluetoothGatt).notifyDisconnection(ADDRESS);
        assertEquals(activity.getString(R.string.disconnected), activity.tvconnect.getText().toString());
    }

    @Test
    public void refreshDropsTheConnectionAndScansAgain() {
        deviceNearby();
        Replies.click(activity.buttonScan);
        BluetoothGatt first = activity.bluetoothGatt;
        shadowOf(first).notifyConnection(ADDRESS);
        // The refresh must close the first connection and, with the shadow scanner offering the
        // queued result again, connect anew, leaving a different GATT object.
        Replies.click(activity.ivrefresh);
        assertTrue(shadowOf(first).isClosed());
        assertEquals(activity.getString(R.string.disconnected), activity.tvconnect.getText().toString());
        assertNotSame(first, activity.bluetoothGatt);
        assertNotNull(activity.bluetoothGatt);
    }

    @Test
    public void phoneWithoutBluetoothLeIsTold() {
        // Turned off after setup; onConnect checks the feature on every tap, so the next click
        // ends at the toast.
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, false);
        Replies.click(activity.buttonScan);
        assertEquals(activity.getString(R.string.ble_not_supported), ShadowToast.getTextOfLatestToast());
    }
}
