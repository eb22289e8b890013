package app.compass.listeners;

public class RatingSubmitListener implements android.view.View.OnClickListener {
    public RatingSubmitListener(com.solletor.compass.maps.digitalcompass.activity.InfoActivity activity, android.widget.RatingBar ratingBar, android.app.Dialog dialog) {
    }

    @Override
    public void onClick(android.view.View v) {
    }
}
