/*
 * Gives typed access to the write-us form layout: a country code EditText, five MyEditTextNormal
 * inputs and a send button TextView under a RelativeLayout root. Both inflate overloads inflate
 * the layout and call bind. bind finds the seven children in declared order, stops at the first
 * absent one and throws with its resource name, and otherwise builds the holder. Fields are final
 * and set once in the constructor, so a holder keeps pointing at the same view instances for its
 * whole life.
 */
package tr.com.dalvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rey.material.widget.TextView;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.views.edittexts.MyEditTextNormal;

public final class FragmentWriteUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Plain android.widget.EditText, unlike the other five inputs, which are MyEditTextNormal.
   */
  @NonNull
  public final EditText edittextWriteusCountrycode;

  @NonNull
  public final MyEditTextNormal edittextWriteusEmail;

  @NonNull
  public final MyEditTextNormal edittextWriteusMessage;

  @NonNull
  public final MyEditTextNormal edittextWriteusNamesurname;

  @NonNull
  public final MyEditTextNormal edittextWriteusPhonenumber;

  @NonNull
  public final MyEditTextNormal edittextWriteusTitle;

  /**
   * A com.rey.material TextView, not the platform one.
   */
  @NonNull
  public final TextView mdbtnWriteusSend;

  private FragmentWriteUsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edittextWriteusCountrycode,
      @NonNull MyEditTextNormal edittextWriteusEmail,
      @NonNull MyEditTextNormal edittextWriteusMessage,
      @NonNull MyEditTextNormal edittextWriteusNamesurname,
      @NonNull MyEditTextNormal edittextWriteusPhonenumber,
      @NonNull MyEditTextNormal edittextWriteusTitle, @NonNull TextView mdbtnWriteusSend) {
    this.rootView = rootView;
    this.edittextWriteusCountrycode = edittextWriteusCountrycode;
    this.edittextWriteusEmail = edittextWriteusEmail;
    this.edittextWriteusMessage = edittextWriteusMessage;
    this.edittextWriteusNamesurname = edittextWriteusNamesurname;
    this.edittextWriteusPhonenumber = edittextWriteusPhonenumber;
    this.edittextWriteusTitle = edittextWriteusTitle;
    this.mdbtnWriteusSend = mdbtnWriteusSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWriteUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the inflated root is left detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWriteUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_write_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWriteUsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.edittext_writeus_countrycode;
      // Checked first, so if several children are missing the message names the country code
      // field.
      EditText edittextWriteusCountrycode = ViewBindings.findChildViewById(rootView, id);
      if (edittextWriteusCountrycode == null) {
        break missingId;
      }

      id = R.id.edittext_writeus_email;
      MyEditTextNormal edittextWriteusEmail = ViewBindings.findChildViewById(rootView, id);
      if (edittextWriteusEmail == null) {
        break missingId;
      }

      id = R.id.edittext_writeus_message;
      MyEditTextNormal edittextWriteusMessage = ViewBindings.findChildViewById(rootView, id);
      if (edittextWriteusMessage == null) {
        break missingId;
      }

      id = R.id.edittext_writeus_namesurname;
      MyEditTextNormal edittextWriteusNamesurname = ViewBindings.findChildViewById(rootView, id);
      if (edittextWriteusNamesurname == null) {
        break missingId;
      }

      id = R.id.edittext_writeus_phonenumber;
      MyEditTextNormal edittextWriteusPhonenumber = ViewBindings.findChildViewById(rootView, id);
      if (edittextWriteusPhonenumber == null) {
        break missingId;
      }

      id = R.id.edittext_writeus_title;
      MyEditTextNormal edittextWriteusTitle = ViewBindings.findChildViewById(rootView, id);
      if (edittextWriteusTitle == null) {
        break missingId;
      }

      id = R.id.mdbtn_writeus_send;
      TextView mdbtnWriteusSend = ViewBindings.findChildViewById(rootView, id);
      if (mdbtnWriteusSend == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new FragmentWriteUsBinding((RelativeLayout) rootView, edittextWriteusCountrycode,
          edittextWriteusEmail, edittextWriteusMessage, edittextWriteusNamesurname,
          edittextWriteusPhonenumber, edittextWriteusTitle, mdbtnWriteusSend);
    }
    // id is the last id assigned before the break, so the message names exactly the child that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
