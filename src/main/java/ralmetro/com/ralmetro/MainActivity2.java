/*
 * A tap on btconnect checks the hardware, the permissions and that Bluetooth is on, then starts an
 * LE scan. The first result stops the scan and opens a GATT connection, and that connection's
 * state changes are shown on tvconnect. The refresh icon clears the scanner and the connection
 * fields before scanning again, so at most one connection is held.
 */
package ralmetro.com.ralmetro;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * The main screen: scans for the door's Bluetooth LE device, connects to it over GATT and shows
 * the connection's state.
 */
public class MainActivity2 extends BaseActivity {
    @BindView(R.id.btconnect)
    Button buttonScan;
    @BindView(R.id.tvupdate)
    TextView tvupdate;
    @BindView(R.id.tvname1)
    TextView tvname1;
    @BindView(R.id.tvmessage)
    TextView tvmessage;
    @BindView(R.id.tvconnect)
    TextView tvconnect;
    @BindView(R.id.pb)
    ProgressBar pb;
    @BindView(R.id.ivrefresh)
    ImageView ivrefresh;

    /**
     * Set by onConnect and null until the first scan, so onIV checks it before stopping.
     */
    BluetoothLeScanner scanner;
    /**
     * The one GATT connection; null means none is open, which both the scan callback and onIV rely
     * on.
     */
    BluetoothGatt bluetoothGatt;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect);
        ButterKnife.bind(this);
        // Once the main screen is reached, SplashScreen skips the login on the next launch.
        getSharedPreferences(IpAddress.LOGIN, MODE_PRIVATE).edit().putBoolean(IpAddress.mainscreen, true).apply();
    }

    @OnClick(R.id.btconnect)
    public void onConnect(View v) {
        BluetoothAdapter adapter = ((BluetoothManager) getSystemService(BLUETOOTH_SERVICE)).getAdapter();
        // A missing adapter or a missing LE feature ends here with a toast, and nothing is
        // scanned.
        if (adapter == null || !getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            Toast.makeText(this, R.string.ble_not_supported, Toast.LENGTH_SHORT).show();
            return;
        }
        // From API level S on, the two Bluetooth runtime permissions are needed; below S, fine
        // location is needed to receive scan results.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new String[]{android.Manifest.permission.BLUETOOTH_SCAN, android.Manifest.permission.BLUETOOTH_CONNECT}
                : new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION};
        for (String permission : permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                // The user taps again once the permissions are granted.
                requestPermissions(permissions, 1);
                return;
            }
        }
        if (!adapter.isEnabled()) {
            // Asks the user to turn Bluetooth on and returns; the scan starts only on a later tap.
            startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
            return;
        }
        // The progress bar stays up until the first connection state change hides it.
        pb.setVisibility(View.VISIBLE);
        scanner = adapter.getBluetoothLeScanner();
        scanner.startScan(scanCallback);
    }

    @OnClick(R.id.ivrefresh)
    public void onIV(View v) {
        if (scanner != null) {
            scanner.stopScan(scanCallback);
        }
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
            bluetoothGatt.close();
            bluetoothGatt = null;
        }
        tvconnect.setText(R.string.disconnected);
        // onConnect runs its checks again, so a refresh without permissions or with Bluetooth off
        // stops there instead of scanning.
        onConnect(v);
    }

    final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            // Stops at the first result of any kind, because the scan was started with no filter,
            // so the device used is whichever one is reported first.
            scanner.stopScan(this);
            // Guards against a result that arrives before stopScan takes effect, which would
            // otherwise open a second connection.
            if (bluetoothGatt == null) {
                BluetoothDevice device = result.getDevice();
                tvname1.setText(device.getName());
                bluetoothGatt = device.connectGatt(MainActivity2.this, false, gattCallback);
            }
        }
    };

    final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, final int newState) {
            // GATT callbacks arrive on a binder thread, so the views are touched only through
            // runOnUiThread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    pb.setVisibility(View.GONE);
                    // Any state other than connected, including connecting, shows as disconnected.
                    tvconnect.setText(newState == BluetoothProfile.STATE_CONNECTED ? R.string.connected : R.string.disconnected);
                }
            });
        }
    };
}
