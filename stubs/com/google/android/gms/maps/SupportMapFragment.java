// Stand-in for Google Maps' SupportMapFragment: the real one hosts a Play services renderer; this
// shows a plain view and hands its one stand-in GoogleMap to getMapAsync callbacks once the
// fragment has started: like the real map, it is never ready while its activity is being created.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private boolean started;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        started = true;
        List<OnMapReadyCallback> ready = new ArrayList<>(waiting);
        waiting.clear();
        for (OnMapReadyCallback callback : ready) callback.onMapReady(map);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (started) callback.onMapReady(map);
        else waiting.add(callback);
    }
}
