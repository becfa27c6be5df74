/*
 * Lists the video channels and opens the video screen for the tapped one. onCreate loads an
 * AppLovin ad view, builds six DataModel rows and binds them with MovieAdapter. Tapping a row
 * passes its position as the "Category" extra to WatchVideoActivity, which names six channels
 * indexed the same way.
 */
package com.evdevio.earnmoney.dailycash;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.applovin.adview.AppLovinAdView;
import com.evdevio.earnmoney.dailycash.models.DataModel;

import java.util.ArrayList;
import java.util.List;

public class WatchPromotion extends AppCompatActivity {

    ListView listView;
    List<DataModel> channelModels;
    static MovieAdapter adapter;
    /**
     * The loop runs from 0 through this value inclusive, so 5 yields six rows.
     */
    static int channelCount = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_watch_promotion );

        AppLovinAdView adView2 = findViewById( R.id.watchPMrec );
        adView2.loadNextAd();

        channelModels = new ArrayList<>();
        // With the inclusive bound, i runs from 0 to 5 and titles run from "Watch video channel 1"
        // to "6"; these positions match the six names in WatchVideoActivity.
        for(int i = 0; i <= channelCount ; i++) {
            String image1 = "video";
            String image2 = "tap";
            String title = "Watch video channel "+Integer.toString( i+1);
            String desc = "Earn 5 points ";
            // Adding at index i appends, since the list already holds exactly i entries at that
            // point.
            channelModels.add(i,new DataModel( title, desc, image1, image2 ));
            Log.i( "DataModel", channelModels.get(i).getDescriptionText() );
        }
        adapter = new MovieAdapter( this.getApplicationContext(), R.layout.home_list_item, channelModels );
        listView = findViewById( R.id.adlist2 );
        listView.setAdapter( adapter );

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                startClickActivity(i);
            }
        });
    }

    /**
     * Binds each DataModel to a row of the given layout, using the enclosing activity's inflater,
     * resources and package name.
     */
    class MovieAdapter extends ArrayAdapter {
        public ArrayList<DataModel> dataModels;

        private int resource;
        private LayoutInflater inflater;

        public MovieAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List<DataModel> objects) {
            super( context, resource, objects );
            // The list passed in must be an ArrayList or this cast throws; the adapter keeps it as
            // its data source for getView.
            dataModels = (ArrayList<DataModel>) objects;
            this.resource = resource;
            inflater = getLayoutInflater();
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // Rows are inflated only when there is no recycled view. Every field below is
            // rewritten, so a reused row never shows data from an earlier position.
            if (convertView == null) {
                convertView = inflater.inflate( resource, null );
            }
            ImageView imageView1;
            ImageView imageView2;
            TextView title;
            TextView desc;

            imageView1 = convertView.findViewById( R.id.imageView );
            imageView2 = convertView.findViewById( R.id.imageView2 );
            title = convertView.findViewById( R.id.textView );
            desc = convertView.findViewById( R.id.textView2 );

            // Drawables are resolved by name from the data model
            Resources res = getResources();
            String mDrawableName = dataModels.get( position ).getImageResource1();
            // Looks up a drawable by its stored name, here "video" or "tap"; getIdentifier returns
            // 0 when no drawable has that name.
            int resID = res.getIdentifier( mDrawableName , "drawable", getPackageName());
            imageView1.setImageResource( resID );

            mDrawableName = dataModels.get( position ).getImageResource2();
            resID = res.getIdentifier( mDrawableName , "drawable", getPackageName());
            imageView2.setImageResource( resID );

            title.setText( dataModels.get( position ).getTitleText() );
            desc.setText( dataModels.get( position ).getDescriptionText() );
            return convertView;
        }
    }

    /**
     * position is the tapped row index, 0 to 5, which the video screen reads back as "Category".
     */
    public void startClickActivity(int position){
            Intent scoreIntent = new Intent(getApplicationContext(), WatchVideoActivity.class);
            scoreIntent.putExtra("Category", position);
            startActivity(scoreIntent);
    }
}
