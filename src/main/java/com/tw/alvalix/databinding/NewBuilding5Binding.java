/*
 * Gives typed references to the views of one form screen, so calling code can read and set its
 * inputs, buttons and containers without its own lookups. Either inflate overload builds the view
 * tree from R.layout.new_building5 and passes the root to bind. bind looks up each required child
 * id in a fixed order and stops at the first one that is absent; if all are present, it passes
 * every found view to the private constructor. The resulting object keeps the root and each view
 * in final fields that never change afterwards, plus two nested bindings built from the
 * bottom_layout and include views. A missing view ends bind with a NullPointerException that names
 * the resource id, so no binding with null fields is ever returned.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tw.alvalix.R;

/**
 * Holds the views of one inflated tree. Instances come only from bind, because the constructor is
 * private, and both inflate overloads route through bind as well.
 */
public final class NewBuilding5Binding implements ViewBinding {
  /**
   * The top view of the tree, returned by getRoot; bind fills it with the same object it receives,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding made by passing the view found under R.id.bottom_layout to
   * BottomLayoutBinding.bind; that layout's own child views are reached through this object rather
   * than through top-level fields here.
   */
  @NonNull
  public final BottomLayoutBinding bottomLayout;

  /**
   * btnNext, btnSave and btnSubmit are AppCompatTextView fields holding the views under the ids of
   * the same names; click listeners and visibility are left to the code that uses this binding.
   */
  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatTextView btnSubmit;

  /**
   * Each et-prefixed field from here through etWashingMachine is a TextInputEditText found under
   * the R.id of the same name; reading or setting its text is how the value of that input is
   * handled.
   */
  @NonNull
  public final TextInputEditText etBicycle;

  @NonNull
  public final TextInputEditText etBuffalo;

  @NonNull
  public final TextInputEditText etCarJeep;

  @NonNull
  public final TextInputEditText etCooler;

  @NonNull
  public final TextInputEditText etCow;

  @NonNull
  public final TextInputEditText etFamilyId;

  @NonNull
  public final TextInputEditText etFan;

  @NonNull
  public final TextInputEditText etGoat;

  @NonNull
  public final TextInputEditText etHhCode;

  @NonNull
  public final TextInputEditText etHohName;

  @NonNull
  public final TextInputEditText etMotorCycle;

  @NonNull
  public final TextInputEditText etMotorCycleScooter;

  @NonNull
  public final TextInputEditText etPhoneNo;

  @NonNull
  public final TextInputEditText etPig;

  @NonNull
  public final TextInputEditText etPoultry;

  @NonNull
  public final TextInputEditText etRefrigerator;

  @NonNull
  public final TextInputEditText etRespodent;

  @NonNull
  public final TextInputEditText etSewingMachine;

  @NonNull
  public final TextInputEditText etTelevision;

  @NonNull
  public final TextInputEditText etTempo;

  @NonNull
  public final TextInputEditText etTractorTrolley;

  @NonNull
  public final TextInputEditText etTruck;

  @NonNull
  public final TextInputEditText etWashingMachine;

  /**
   * Second nested binding, made from the view under R.id.include through HeaderLayoutBinding.bind;
   * the include view itself is not kept as a field, only the binding that wraps it.
   */
  @NonNull
  public final HeaderLayoutBinding include;

  /**
   * llNext and llSaveSubmit are separate LinearLayout containers; changing the visibility of
   * either one affects all of its children at once.
   */
  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final LinearLayout llSaveSubmit;

  /**
   * Only the container under R.id.llnewQuestions is exposed, so any child of it without a field of
   * its own must be reached through this layout.
   */
  @NonNull
  public final LinearLayout llnewQuestions;

  /**
   * Not looked up by id: bind assigns it the root view itself, so main and getRoot() refer to the
   * same ConstraintLayout instance.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * rootContainer and scrollView are separate lookups; bind only checks that each exists somewhere
   * under the root, not that one sits inside the other.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed TextInputLayout and found under R.id.soilProtectionInputLayout; it is a different view
   * from tilSoilProtectionInputLayout below, which is a plain TextView.
   */
  @NonNull
  public final TextInputLayout soilProtectionInputLayout;

  /**
   * Each til-prefixed field from here through tilWashingMachine is a TextInputLayout looked up
   * under its matching id, except tilSoilProtectionInputLayout; a TextInputLayout is where hint
   * and error text for its wrapped input can be set.
   */
  @NonNull
  public final TextInputLayout tilAayushmanCard;

  @NonNull
  public final TextInputLayout tilBicycle;

  @NonNull
  public final TextInputLayout tilBlock;

  @NonNull
  public final TextInputLayout tilBuffalo;

  @NonNull
  public final TextInputLayout tilBuilding;

  @NonNull
  public final TextInputLayout tilCarJeep;

  @NonNull
  public final TextInputLayout tilCooler;

  @NonNull
  public final TextInputLayout tilCow;

  @NonNull
  public final TextInputLayout tilDistt;

  @NonNull
  public final TextInputLayout tilFamilyId;

  @NonNull
  public final TextInputLayout tilFan;

  @NonNull
  public final TextInputLayout tilGP;

  @NonNull
  public final TextInputLayout tilGoat;

  @NonNull
  public final TextInputLayout tilHaveLandHolding;

  @NonNull
  public final TextInputLayout tilHohName;

  @NonNull
  public final TextInputLayout tilIrrigated;

  @NonNull
  public final TextInputLayout tilLandAreaInBigha;

  @NonNull
  public final TextInputLayout tilMotorCycle;

  @NonNull
  public final TextInputLayout tilMotorCycleScooter;

  @NonNull
  public final TextInputLayout tilPig;

  @NonNull
  public final TextInputLayout tilPoultry;

  @NonNull
  public final TextInputLayout tilRefrigerator;

  @NonNull
  public final TextInputLayout tilRespodent;

  @NonNull
  public final TextInputLayout tilSewingMachine;

  @NonNull
  public final TextInputLayout tilSmartPhone;

  /**
   * Despite its prefix this field is typed TextView, so only TextView methods are available on it;
   * bind looks it up with the same type.
   */
  @NonNull
  public final TextView tilSoilProtectionInputLayout;

  @NonNull
  public final TextInputLayout tilSpaceAreaSqFeet;

  @NonNull
  public final TextInputLayout tilSpaceAvailable;

  @NonNull
  public final TextInputLayout tilState;

  @NonNull
  public final TextInputLayout tilTelevision;

  @NonNull
  public final TextInputLayout tilTempo;

  @NonNull
  public final TextInputLayout tilTractorTrolley;

  @NonNull
  public final TextInputLayout tilTruck;

  @NonNull
  public final TextInputLayout tilVillage;

  @NonNull
  public final TextInputLayout tilWashingMachine;

  /**
   * tiltvKharifCrops, tiltvRabiCrops and tiltvZaidCrops are TextInputLayout, unlike the three
   * tiltvtv fields that follow, which are TextView.
   */
  @NonNull
  public final TextInputLayout tiltvKharifCrops;

  @NonNull
  public final TextInputLayout tiltvRabiCrops;

  @NonNull
  public final TextInputLayout tiltvZaidCrops;

  /**
   * These ids differ from the tiltv ones only by the repeated tv, and their types differ too, so
   * the two sets must not be swapped when the layout or this class changes.
   */
  @NonNull
  public final TextView tiltvtvKharifCrops;

  @NonNull
  public final TextView tiltvtvRabiCrops;

  @NonNull
  public final TextView tiltvtvZaidCrops;

  /**
   * Each tv-prefixed field from here to tvZaidCrops is a TextInputEditText, except tvLocation;
   * these references are the way their text is read or set.
   */
  @NonNull
  public final TextInputEditText tvAayushmanCard;

  @NonNull
  public final TextInputEditText tvAnnualIncome;

  @NonNull
  public final TextInputEditText tvBlock;

  @NonNull
  public final TextInputEditText tvBuilding;

  @NonNull
  public final TextInputEditText tvCastCategory;

  @NonNull
  public final TextInputEditText tvDistt;

  @NonNull
  public final TextInputEditText tvDrainageOptions;

  @NonNull
  public final TextInputEditText tvElectrified;

  @NonNull
  public final TextInputEditText tvFloodImpact;

  @NonNull
  public final TextInputEditText tvGP;

  @NonNull
  public final TextInputEditText tvGeneralAssets;

  @NonNull
  public final TextInputEditText tvHaveLandHolding;

  @NonNull
  public final TextInputEditText tvHouseArea500;

  @NonNull
  public final TextInputEditText tvHouseType;

  @NonNull
  public final TextInputEditText tvIrrigated;

  @NonNull
  public final TextInputEditText tvIrrigationSource;

  @NonNull
  public final TextInputEditText tvKharifCrops;

  @NonNull
  public final TextInputEditText tvLandAreaInBigha;

  @NonNull
  public final TextInputEditText tvLiveStock;

  /**
   * The only tv-prefixed field typed as a plain TextView, so EditText methods used on its
   * neighbours are not available on it without a cast.
   */
  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextInputEditText tvRabiCrops;

  @NonNull
  public final TextInputEditText tvSmartPhone;

  @NonNull
  public final TextInputEditText tvSoilFertilityCropProtection;

  @NonNull
  public final TextInputEditText tvSpaceAreaSqFeet;

  @NonNull
  public final TextInputEditText tvSpaceAvailable;

  @NonNull
  public final TextInputEditText tvState;

  @NonNull
  public final TextInputEditText tvToiletAvailability;

  @NonNull
  public final TextInputEditText tvVillage;

  @NonNull
  public final TextInputEditText tvZaidCrops;

  /**
   * Receives every view that bind has already found, in the same order as the field declarations.
   * It performs no checks of its own, so the non-null guarantee on each field rests entirely on
   * bind.
   */
  private NewBuilding5Binding(@NonNull ConstraintLayout rootView,
      @NonNull BottomLayoutBinding bottomLayout, @NonNull AppCompatTextView btnNext,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatTextView btnSubmit,
      @NonNull TextInputEditText etBicycle, @NonNull TextInputEditText etBuffalo,
      @NonNull TextInputEditText etCarJeep, @NonNull TextInputEditText etCooler,
      @NonNull TextInputEditText etCow, @NonNull TextInputEditText etFamilyId,
      @NonNull TextInputEditText etFan, @NonNull TextInputEditText etGoat,
      @NonNull TextInputEditText etHhCode, @NonNull TextInputEditText etHohName,
      @NonNull TextInputEditText etMotorCycle, @NonNull TextInputEditText etMotorCycleScooter,
      @NonNull TextInputEditText etPhoneNo, @NonNull TextInputEditText etPig,
      @NonNull TextInputEditText etPoultry, @NonNull TextInputEditText etRefrigerator,
      @NonNull TextInputEditText etRespodent, @NonNull TextInputEditText etSewingMachine,
      @NonNull TextInputEditText etTelevision, @NonNull TextInputEditText etTempo,
      @NonNull TextInputEditText etTractorTrolley, @NonNull TextInputEditText etTruck,
      @NonNull TextInputEditText etWashingMachine, @NonNull HeaderLayoutBinding include,
      @NonNull LinearLayout llNext, @NonNull LinearLayout llSaveSubmit,
      @NonNull LinearLayout llnewQuestions, @NonNull ConstraintLayout main,
      @NonNull LinearLayout rootContainer, @NonNull ScrollView scrollView,
      @NonNull TextInputLayout soilProtectionInputLayout, @NonNull TextInputLayout tilAayushmanCard,
      @NonNull TextInputLayout tilBicycle, @NonNull TextInputLayout tilBlock,
      @NonNull TextInputLayout tilBuffalo, @NonNull TextInputLayout tilBuilding,
      @NonNull TextInputLayout tilCarJeep, @NonNull TextInputLayout tilCooler,
      @NonNull TextInputLayout tilCow, @NonNull TextInputLayout tilDistt,
      @NonNull TextInputLayout tilFamilyId, @NonNull TextInputLayout tilFan,
      @NonNull TextInputLayout tilGP, @NonNull TextInputLayout tilGoat,
      @NonNull TextInputLayout tilHaveLandHolding, @NonNull TextInputLayout tilHohName,
      @NonNull TextInputLayout tilIrrigated, @NonNull TextInputLayout tilLandAreaInBigha,
      @NonNull TextInputLayout tilMotorCycle, @NonNull TextInputLayout tilMotorCycleScooter,
      @NonNull TextInputLayout tilPig, @NonNull TextInputLayout tilPoultry,
      @NonNull TextInputLayout tilRefrigerator, @NonNull TextInputLayout tilRespodent,
      @NonNull TextInputLayout tilSewingMachine, @NonNull TextInputLayout tilSmartPhone,
      @NonNull TextView tilSoilProtectionInputLayout, @NonNull TextInputLayout tilSpaceAreaSqFeet,
      @NonNull TextInputLayout tilSpaceAvailable, @NonNull TextInputLayout tilState,
      @NonNull TextInputLayout tilTelevision, @NonNull TextInputLayout tilTempo,
      @NonNull TextInputLayout tilTractorTrolley, @NonNull TextInputLayout tilTruck,
      @NonNull TextInputLayout tilVillage, @NonNull TextInputLayout tilWashingMachine,
      @NonNull TextInputLayout tiltvKharifCrops, @NonNull TextInputLayout tiltvRabiCrops,
      @NonNull TextInputLayout tiltvZaidCrops, @NonNull TextView tiltvtvKharifCrops,
      @NonNull TextView tiltvtvRabiCrops, @NonNull TextView tiltvtvZaidCrops,
      @NonNull TextInputEditText tvAayushmanCard, @NonNull TextInputEditText tvAnnualIncome,
      @NonNull TextInputEditText tvBlock, @NonNull TextInputEditText tvBuilding,
      @NonNull TextInputEditText tvCastCategory, @NonNull TextInputEditText tvDistt,
      @NonNull TextInputEditText tvDrainageOptions, @NonNull TextInputEditText tvElectrified,
      @NonNull TextInputEditText tvFloodImpact, @NonNull TextInputEditText tvGP,
      @NonNull TextInputEditText tvGeneralAssets, @NonNull TextInputEditText tvHaveLandHolding,
      @NonNull TextInputEditText tvHouseArea500, @NonNull TextInputEditText tvHouseType,
      @NonNull TextInputEditText tvIrrigated, @NonNull TextInputEditText tvIrrigationSource,
      @NonNull TextInputEditText tvKharifCrops, @NonNull TextInputEditText tvLandAreaInBigha,
      @NonNull TextInputEditText tvLiveStock, @NonNull TextView tvLocation,
      @NonNull TextInputEditText tvRabiCrops, @NonNull TextInputEditText tvSmartPhone,
      @NonNull TextInputEditText tvSoilFertilityCropProtection,
      @NonNull TextInputEditText tvSpaceAreaSqFeet, @NonNull TextInputEditText tvSpaceAvailable,
      @NonNull TextInputEditText tvState, @NonNull TextInputEditText tvToiletAvailability,
      @NonNull TextInputEditText tvVillage, @NonNull TextInputEditText tvZaidCrops) {
    // Each argument is stored unchanged in a final field, so a binding refers to the same views
    // for its whole life and cannot be pointed at another tree.
    this.rootView = rootView;
    // The nested bindings are stored as given; this class never rebinds them or reads their
    // fields.
    this.bottomLayout = bottomLayout;
    this.btnNext = btnNext;
    this.btnSave = btnSave;
    this.btnSubmit = btnSubmit;
    this.etBicycle = etBicycle;
    this.etBuffalo = etBuffalo;
    this.etCarJeep = etCarJeep;
    this.etCooler = etCooler;
    this.etCow = etCow;
    this.etFamilyId = etFamilyId;
    this.etFan = etFan;
    this.etGoat = etGoat;
    this.etHhCode = etHhCode;
    this.etHohName = etHohName;
    this.etMotorCycle = etMotorCycle;
    this.etMotorCycleScooter = etMotorCycleScooter;
    this.etPhoneNo = etPhoneNo;
    this.etPig = etPig;
    this.etPoultry = etPoultry;
    this.etRefrigerator = etRefrigerator;
    this.etRespodent = etRespodent;
    this.etSewingMachine = etSewingMachine;
    this.etTelevision = etTelevision;
    this.etTempo = etTempo;
    this.etTractorTrolley = etTractorTrolley;
    this.etTruck = etTruck;
    this.etWashingMachine = etWashingMachine;
    // Only the wrapper built by bind arrives here; the raw include view is not passed in.
    this.include = include;
    this.llNext = llNext;
    this.llSaveSubmit = llSaveSubmit;
    this.llnewQuestions = llnewQuestions;
    // When called from bind, this is the same object as rootView, assigned above.
    this.main = main;
    this.rootContainer = rootContainer;
    this.scrollView = scrollView;
    this.soilProtectionInputLayout = soilProtectionInputLayout;
    this.tilAayushmanCard = tilAayushmanCard;
    this.tilBicycle = tilBicycle;
    this.tilBlock = tilBlock;
    this.tilBuffalo = tilBuffalo;
    this.tilBuilding = tilBuilding;
    this.tilCarJeep = tilCarJeep;
    this.tilCooler = tilCooler;
    this.tilCow = tilCow;
    this.tilDistt = tilDistt;
    this.tilFamilyId = tilFamilyId;
    this.tilFan = tilFan;
    this.tilGP = tilGP;
    this.tilGoat = tilGoat;
    this.tilHaveLandHolding = tilHaveLandHolding;
    this.tilHohName = tilHohName;
    this.tilIrrigated = tilIrrigated;
    this.tilLandAreaInBigha = tilLandAreaInBigha;
    this.tilMotorCycle = tilMotorCycle;
    this.tilMotorCycleScooter = tilMotorCycleScooter;
    this.tilPig = tilPig;
    this.tilPoultry = tilPoultry;
    this.tilRefrigerator = tilRefrigerator;
    this.tilRespodent = tilRespodent;
    this.tilSewingMachine = tilSewingMachine;
    this.tilSmartPhone = tilSmartPhone;
    this.tilSoilProtectionInputLayout = tilSoilProtectionInputLayout;
    this.tilSpaceAreaSqFeet = tilSpaceAreaSqFeet;
    this.tilSpaceAvailable = tilSpaceAvailable;
    this.tilState = tilState;
    this.tilTelevision = tilTelevision;
    this.tilTempo = tilTempo;
    this.tilTractorTrolley = tilTractorTrolley;
    this.tilTruck = tilTruck;
    this.tilVillage = tilVillage;
    this.tilWashingMachine = tilWashingMachine;
    this.tiltvKharifCrops = tiltvKharifCrops;
    this.tiltvRabiCrops = tiltvRabiCrops;
    this.tiltvZaidCrops = tiltvZaidCrops;
    this.tiltvtvKharifCrops = tiltvtvKharifCrops;
    this.tiltvtvRabiCrops = tiltvtvRabiCrops;
    this.tiltvtvZaidCrops = tiltvtvZaidCrops;
    this.tvAayushmanCard = tvAayushmanCard;
    this.tvAnnualIncome = tvAnnualIncome;
    this.tvBlock = tvBlock;
    this.tvBuilding = tvBuilding;
    this.tvCastCategory = tvCastCategory;
    this.tvDistt = tvDistt;
    this.tvDrainageOptions = tvDrainageOptions;
    this.tvElectrified = tvElectrified;
    this.tvFloodImpact = tvFloodImpact;
    this.tvGP = tvGP;
    this.tvGeneralAssets = tvGeneralAssets;
    this.tvHaveLandHolding = tvHaveLandHolding;
    this.tvHouseArea500 = tvHouseArea500;
    this.tvHouseType = tvHouseType;
    this.tvIrrigated = tvIrrigated;
    this.tvIrrigationSource = tvIrrigationSource;
    this.tvKharifCrops = tvKharifCrops;
    this.tvLandAreaInBigha = tvLandAreaInBigha;
    this.tvLiveStock = tvLiveStock;
    this.tvLocation = tvLocation;
    this.tvRabiCrops = tvRabiCrops;
    this.tvSmartPhone = tvSmartPhone;
    this.tvSoilFertilityCropProtection = tvSoilFertilityCropProtection;
    this.tvSpaceAreaSqFeet = tvSpaceAreaSqFeet;
    this.tvSpaceAvailable = tvSpaceAvailable;
    this.tvState = tvState;
    this.tvToiletAvailability = tvToiletAvailability;
    this.tvVillage = tvVillage;
    this.tvZaidCrops = tvZaidCrops;
  }

  /**
   * Fulfils ViewBinding.getRoot with the return type narrowed to ConstraintLayout, so callers get
   * the concrete layout type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root and does no lookup, so repeated calls are cheap and always give the
    // same object.
    return rootView;
  }

  /**
   * Shortcut for the three-argument overload with no parent and no attaching, so the root gets no
   * layout params from a parent until the caller adds it somewhere.
   */
  @NonNull
  public static NewBuilding5Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false is a valid combination; the null parent is never dereferenced,
    // because the addView branch is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewBuilding5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so the inflater never adds the view itself; a non-null
    // parent is still used to build layout params for the root from its layout attributes.
    View root = inflater.inflate(R.layout.new_building5, parent, false);
    // Attaching is done here by hand instead; with attachToParent true the parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the newly inflated root whether or not it was attached, so the
    // same lookups and missing-view check apply in both cases.
    return bind(root);
  }

  /**
   * Works on any view that is already inflated, such as one from inflate or a view passed in by
   * other code; that view must be a ConstraintLayout with every required id under it, or an
   * exception results.
   */
  @NonNull
  public static NewBuilding5Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block lets any failed lookup jump straight past the constructor call to the
    // error code after the block; the return inside the block is reached only when every lookup
    // succeeds.
    missingId: {
      // id is written before each lookup so that, after a break, it still holds the id that
      // failed; the code after the block turns that id into a name.
      id = R.id.bottom_layout;
      // findChildViewById returns null when nothing under the root has this id, and each null
      // check that follows depends on that result.
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, so any failure inside
      // BottomLayoutBinding.bind surfaces before the later lookups run.
      BottomLayoutBinding binding_bottomLayout = BottomLayoutBinding.bind(bottomLayout);

      id = R.id.btnNext;
      // The view type comes from the declared variable type; if the view under btnNext is not an
      // AppCompatTextView, the assignment throws ClassCastException here rather than the
      // NullPointerException used for missing views.
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Lookups run in the order written. For example, if both etBicycle and tvZaidCrops are
      // absent, only etBicycle is reported, because the break happens at its check and the later
      // lookups never run.
      id = R.id.etBicycle;
      TextInputEditText etBicycle = ViewBindings.findChildViewById(rootView, id);
      if (etBicycle == null) {
        break missingId;
      }

      id = R.id.etBuffalo;
      TextInputEditText etBuffalo = ViewBindings.findChildViewById(rootView, id);
      if (etBuffalo == null) {
        break missingId;
      }

      id = R.id.etCarJeep;
      TextInputEditText etCarJeep = ViewBindings.findChildViewById(rootView, id);
      if (etCarJeep == null) {
        break missingId;
      }

      id = R.id.etCooler;
      TextInputEditText etCooler = ViewBindings.findChildViewById(rootView, id);
      if (etCooler == null) {
        break missingId;
      }

      id = R.id.etCow;
      TextInputEditText etCow = ViewBindings.findChildViewById(rootView, id);
      if (etCow == null) {
        break missingId;
      }

      id = R.id.etFamilyId;
      TextInputEditText etFamilyId = ViewBindings.findChildViewById(rootView, id);
      if (etFamilyId == null) {
        break missingId;
      }

      id = R.id.etFan;
      TextInputEditText etFan = ViewBindings.findChildViewById(rootView, id);
      if (etFan == null) {
        break missingId;
      }

      id = R.id.etGoat;
      TextInputEditText etGoat = ViewBindings.findChildViewById(rootView, id);
      if (etGoat == null) {
        break missingId;
      }

      id = R.id.etHhCode;
      TextInputEditText etHhCode = ViewBindings.findChildViewById(rootView, id);
      if (etHhCode == null) {
        break missingId;
      }

      id = R.id.etHohName;
      TextInputEditText etHohName = ViewBindings.findChildViewById(rootView, id);
      if (etHohName == null) {
        break missingId;
      }

      id = R.id.etMotorCycle;
      TextInputEditText etMotorCycle = ViewBindings.findChildViewById(rootView, id);
      if (etMotorCycle == null) {
        break missingId;
      }

      id = R.id.etMotorCycleScooter;
      TextInputEditText etMotorCycleScooter = ViewBindings.findChildViewById(rootView, id);
      if (etMotorCycleScooter == null) {
        break missingId;
      }

      id = R.id.etPhoneNo;
      TextInputEditText etPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNo == null) {
        break missingId;
      }

      id = R.id.etPig;
      TextInputEditText etPig = ViewBindings.findChildViewById(rootView, id);
      if (etPig == null) {
        break missingId;
      }

      id = R.id.etPoultry;
      TextInputEditText etPoultry = ViewBindings.findChildViewById(rootView, id);
      if (etPoultry == null) {
        break missingId;
      }

      id = R.id.etRefrigerator;
      TextInputEditText etRefrigerator = ViewBindings.findChildViewById(rootView, id);
      if (etRefrigerator == null) {
        break missingId;
      }

      id = R.id.etRespodent;
      TextInputEditText etRespodent = ViewBindings.findChildViewById(rootView, id);
      if (etRespodent == null) {
        break missingId;
      }

      id = R.id.etSewingMachine;
      TextInputEditText etSewingMachine = ViewBindings.findChildViewById(rootView, id);
      if (etSewingMachine == null) {
        break missingId;
      }

      id = R.id.etTelevision;
      TextInputEditText etTelevision = ViewBindings.findChildViewById(rootView, id);
      if (etTelevision == null) {
        break missingId;
      }

      id = R.id.etTempo;
      TextInputEditText etTempo = ViewBindings.findChildViewById(rootView, id);
      if (etTempo == null) {
        break missingId;
      }

      id = R.id.etTractorTrolley;
      TextInputEditText etTractorTrolley = ViewBindings.findChildViewById(rootView, id);
      if (etTractorTrolley == null) {
        break missingId;
      }

      id = R.id.etTruck;
      TextInputEditText etTruck = ViewBindings.findChildViewById(rootView, id);
      if (etTruck == null) {
        break missingId;
      }

      id = R.id.etWashingMachine;
      TextInputEditText etWashingMachine = ViewBindings.findChildViewById(rootView, id);
      if (etWashingMachine == null) {
        break missingId;
      }

      // Kept as a plain View, because it is only handed to HeaderLayoutBinding.bind and is not
      // stored.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Same pattern as bottom_layout: the include view is wrapped at once, and only the wrapper
      // reaches the constructor.
      HeaderLayoutBinding binding_include = HeaderLayoutBinding.bind(include);

      id = R.id.llNext;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.llSaveSubmit;
      LinearLayout llSaveSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSaveSubmit == null) {
        break missingId;
      }

      id = R.id.llnewQuestions;
      LinearLayout llnewQuestions = ViewBindings.findChildViewById(rootView, id);
      if (llnewQuestions == null) {
        break missingId;
      }

      // The root is cast directly, not searched for. A root that is not a ConstraintLayout throws
      // ClassCastException here, but only after every earlier lookup has succeeded, so a missing
      // earlier view is reported first.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Lookups continue against the same root after the cast; the local main and rootView name
      // one object.
      id = R.id.rootContainer;
      LinearLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Looked up as TextInputLayout; if a view of another type carries this id, the cast fails at
      // this assignment.
      id = R.id.soilProtectionInputLayout;
      TextInputLayout soilProtectionInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (soilProtectionInputLayout == null) {
        break missingId;
      }

      id = R.id.tilAayushmanCard;
      TextInputLayout tilAayushmanCard = ViewBindings.findChildViewById(rootView, id);
      if (tilAayushmanCard == null) {
        break missingId;
      }

      id = R.id.tilBicycle;
      TextInputLayout tilBicycle = ViewBindings.findChildViewById(rootView, id);
      if (tilBicycle == null) {
        break missingId;
      }

      id = R.id.tilBlock;
      TextInputLayout tilBlock = ViewBindings.findChildViewById(rootView, id);
      if (tilBlock == null) {
        break missingId;
      }

      id = R.id.tilBuffalo;
      TextInputLayout tilBuffalo = ViewBindings.findChildViewById(rootView, id);
      if (tilBuffalo == null) {
        break missingId;
      }

      id = R.id.tilBuilding;
      TextInputLayout tilBuilding = ViewBindings.findChildViewById(rootView, id);
      if (tilBuilding == null) {
        break missingId;
      }

      id = R.id.tilCarJeep;
      TextInputLayout tilCarJeep = ViewBindings.findChildViewById(rootView, id);
      if (tilCarJeep == null) {
        break missingId;
      }

      id = R.id.tilCooler;
      TextInputLayout tilCooler = ViewBindings.findChildViewById(rootView, id);
      if (tilCooler == null) {
        break missingId;
      }

      id = R.id.tilCow;
      TextInputLayout tilCow = ViewBindings.findChildViewById(rootView, id);
      if (tilCow == null) {
        break missingId;
      }

      id = R.id.tilDistt;
      TextInputLayout tilDistt = ViewBindings.findChildViewById(rootView, id);
      if (tilDistt == null) {
        break missingId;
      }

      id = R.id.tilFamilyId;
      TextInputLayout tilFamilyId = ViewBindings.findChildViewById(rootView, id);
      if (tilFamilyId == null) {
        break missingId;
      }

      id = R.id.tilFan;
      TextInputLayout tilFan = ViewBindings.findChildViewById(rootView, id);
      if (tilFan == null) {
        break missingId;
      }

      id = R.id.tilGP;
      TextInputLayout tilGP = ViewBindings.findChildViewById(rootView, id);
      if (tilGP == null) {
        break missingId;
      }

      id = R.id.tilGoat;
      TextInputLayout tilGoat = ViewBindings.findChildViewById(rootView, id);
      if (tilGoat == null) {
        break missingId;
      }

      id = R.id.tilHaveLandHolding;
      TextInputLayout tilHaveLandHolding = ViewBindings.findChildViewById(rootView, id);
      if (tilHaveLandHolding == null) {
        break missingId;
      }

      id = R.id.tilHohName;
      TextInputLayout tilHohName = ViewBindings.findChildViewById(rootView, id);
      if (tilHohName == null) {
        break missingId;
      }

      id = R.id.tilIrrigated;
      TextInputLayout tilIrrigated = ViewBindings.findChildViewById(rootView, id);
      if (tilIrrigated == null) {
        break missingId;
      }

      id = R.id.tilLandAreaInBigha;
      TextInputLayout tilLandAreaInBigha = ViewBindings.findChildViewById(rootView, id);
      if (tilLandAreaInBigha == null) {
        break missingId;
      }

      id = R.id.tilMotorCycle;
      TextInputLayout tilMotorCycle = ViewBindings.findChildViewById(rootView, id);
      if (tilMotorCycle == null) {
        break missingId;
      }

      id = R.id.tilMotorCycleScooter;
      TextInputLayout tilMotorCycleScooter = ViewBindings.findChildViewById(rootView, id);
      if (tilMotorCycleScooter == null) {
        break missingId;
      }

      id = R.id.tilPig;
      TextInputLayout tilPig = ViewBindings.findChildViewById(rootView, id);
      if (tilPig == null) {
        break missingId;
      }

      id = R.id.tilPoultry;
      TextInputLayout tilPoultry = ViewBindings.findChildViewById(rootView, id);
      if (tilPoultry == null) {
        break missingId;
      }

      id = R.id.tilRefrigerator;
      TextInputLayout tilRefrigerator = ViewBindings.findChildViewById(rootView, id);
      if (tilRefrigerator == null) {
        break missingId;
      }

      id = R.id.tilRespodent;
      TextInputLayout tilRespodent = ViewBindings.findChildViewById(rootView, id);
      if (tilRespodent == null) {
        break missingId;
      }

      id = R.id.tilSewingMachine;
      TextInputLayout tilSewingMachine = ViewBindings.findChildViewById(rootView, id);
      if (tilSewingMachine == null) {
        break missingId;
      }

      id = R.id.tilSmartPhone;
      TextInputLayout tilSmartPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilSmartPhone == null) {
        break missingId;
      }

      // Looked up as TextView to match its field; a TextInputLayout under this id would fail the
      // cast, since TextInputLayout is not a TextView subclass.
      id = R.id.tilSoilProtectionInputLayout;
      TextView tilSoilProtectionInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (tilSoilProtectionInputLayout == null) {
        break missingId;
      }

      id = R.id.tilSpaceAreaSqFeet;
      TextInputLayout tilSpaceAreaSqFeet = ViewBindings.findChildViewById(rootView, id);
      if (tilSpaceAreaSqFeet == null) {
        break missingId;
      }

      id = R.id.tilSpaceAvailable;
      TextInputLayout tilSpaceAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tilSpaceAvailable == null) {
        break missingId;
      }

      id = R.id.tilState;
      TextInputLayout tilState = ViewBindings.findChildViewById(rootView, id);
      if (tilState == null) {
        break missingId;
      }

      id = R.id.tilTelevision;
      TextInputLayout tilTelevision = ViewBindings.findChildViewById(rootView, id);
      if (tilTelevision == null) {
        break missingId;
      }

      id = R.id.tilTempo;
      TextInputLayout tilTempo = ViewBindings.findChildViewById(rootView, id);
      if (tilTempo == null) {
        break missingId;
      }

      id = R.id.tilTractorTrolley;
      TextInputLayout tilTractorTrolley = ViewBindings.findChildViewById(rootView, id);
      if (tilTractorTrolley == null) {
        break missingId;
      }

      id = R.id.tilTruck;
      TextInputLayout tilTruck = ViewBindings.findChildViewById(rootView, id);
      if (tilTruck == null) {
        break missingId;
      }

      id = R.id.tilVillage;
      TextInputLayout tilVillage = ViewBindings.findChildViewById(rootView, id);
      if (tilVillage == null) {
        break missingId;
      }

      id = R.id.tilWashingMachine;
      TextInputLayout tilWashingMachine = ViewBindings.findChildViewById(rootView, id);
      if (tilWashingMachine == null) {
        break missingId;
      }

      // These three tiltv ids are fetched as TextInputLayout, while the tiltvtv ids just after
      // them are fetched as TextView; each lookup type must keep matching its field.
      id = R.id.tiltvKharifCrops;
      TextInputLayout tiltvKharifCrops = ViewBindings.findChildViewById(rootView, id);
      if (tiltvKharifCrops == null) {
        break missingId;
      }

      id = R.id.tiltvRabiCrops;
      TextInputLayout tiltvRabiCrops = ViewBindings.findChildViewById(rootView, id);
      if (tiltvRabiCrops == null) {
        break missingId;
      }

      id = R.id.tiltvZaidCrops;
      TextInputLayout tiltvZaidCrops = ViewBindings.findChildViewById(rootView, id);
      if (tiltvZaidCrops == null) {
        break missingId;
      }

      id = R.id.tiltvtvKharifCrops;
      TextView tiltvtvKharifCrops = ViewBindings.findChildViewById(rootView, id);
      if (tiltvtvKharifCrops == null) {
        break missingId;
      }

      id = R.id.tiltvtvRabiCrops;
      TextView tiltvtvRabiCrops = ViewBindings.findChildViewById(rootView, id);
      if (tiltvtvRabiCrops == null) {
        break missingId;
      }

      id = R.id.tiltvtvZaidCrops;
      TextView tiltvtvZaidCrops = ViewBindings.findChildViewById(rootView, id);
      if (tiltvtvZaidCrops == null) {
        break missingId;
      }

      // From here on, each tv-prefixed id is fetched as TextInputEditText except tvLocation, so a
      // plain TextView under one of these ids fails the cast.
      id = R.id.tvAayushmanCard;
      TextInputEditText tvAayushmanCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAayushmanCard == null) {
        break missingId;
      }

      id = R.id.tvAnnualIncome;
      TextInputEditText tvAnnualIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualIncome == null) {
        break missingId;
      }

      id = R.id.tvBlock;
      TextInputEditText tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tvBuilding;
      TextInputEditText tvBuilding = ViewBindings.findChildViewById(rootView, id);
      if (tvBuilding == null) {
        break missingId;
      }

      id = R.id.tvCastCategory;
      TextInputEditText tvCastCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCastCategory == null) {
        break missingId;
      }

      id = R.id.tvDistt;
      TextInputEditText tvDistt = ViewBindings.findChildViewById(rootView, id);
      if (tvDistt == null) {
        break missingId;
      }

      id = R.id.tvDrainageOptions;
      TextInputEditText tvDrainageOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvDrainageOptions == null) {
        break missingId;
      }

      id = R.id.tvElectrified;
      TextInputEditText tvElectrified = ViewBindings.findChildViewById(rootView, id);
      if (tvElectrified == null) {
        break missingId;
      }

      id = R.id.tvFloodImpact;
      TextInputEditText tvFloodImpact = ViewBindings.findChildViewById(rootView, id);
      if (tvFloodImpact == null) {
        break missingId;
      }

      id = R.id.tvGP;
      TextInputEditText tvGP = ViewBindings.findChildViewById(rootView, id);
      if (tvGP == null) {
        break missingId;
      }

      id = R.id.tvGeneralAssets;
      TextInputEditText tvGeneralAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralAssets == null) {
        break missingId;
      }

      id = R.id.tvHaveLandHolding;
      TextInputEditText tvHaveLandHolding = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveLandHolding == null) {
        break missingId;
      }

      id = R.id.tvHouseArea500;
      TextInputEditText tvHouseArea500 = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseArea500 == null) {
        break missingId;
      }

      id = R.id.tvHouseType;
      TextInputEditText tvHouseType = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseType == null) {
        break missingId;
      }

      id = R.id.tvIrrigated;
      TextInputEditText tvIrrigated = ViewBindings.findChildViewById(rootView, id);
      if (tvIrrigated == null) {
        break missingId;
      }

      id = R.id.tvIrrigationSource;
      TextInputEditText tvIrrigationSource = ViewBindings.findChildViewById(rootView, id);
      if (tvIrrigationSource == null) {
        break missingId;
      }

      id = R.id.tvKharifCrops;
      TextInputEditText tvKharifCrops = ViewBindings.findChildViewById(rootView, id);
      if (tvKharifCrops == null) {
        break missingId;
      }

      id = R.id.tvLandAreaInBigha;
      TextInputEditText tvLandAreaInBigha = ViewBindings.findChildViewById(rootView, id);
      if (tvLandAreaInBigha == null) {
        break missingId;
      }

      id = R.id.tvLiveStock;
      TextInputEditText tvLiveStock = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStock == null) {
        break missingId;
      }

      // Fetched as TextView, so any TextView subclass under this id is accepted, including an
      // EditText.
      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvRabiCrops;
      TextInputEditText tvRabiCrops = ViewBindings.findChildViewById(rootView, id);
      if (tvRabiCrops == null) {
        break missingId;
      }

      id = R.id.tvSmartPhone;
      TextInputEditText tvSmartPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartPhone == null) {
        break missingId;
      }

      id = R.id.tvSoilFertilityCropProtection;
      TextInputEditText tvSoilFertilityCropProtection = ViewBindings.findChildViewById(rootView, id);
      if (tvSoilFertilityCropProtection == null) {
        break missingId;
      }

      id = R.id.tvSpaceAreaSqFeet;
      TextInputEditText tvSpaceAreaSqFeet = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceAreaSqFeet == null) {
        break missingId;
      }

      id = R.id.tvSpaceAvailable;
      TextInputEditText tvSpaceAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceAvailable == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextInputEditText tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvToiletAvailability;
      TextInputEditText tvToiletAvailability = ViewBindings.findChildViewById(rootView, id);
      if (tvToiletAvailability == null) {
        break missingId;
      }

      id = R.id.tvVillage;
      TextInputEditText tvVillage = ViewBindings.findChildViewById(rootView, id);
      if (tvVillage == null) {
        break missingId;
      }

      // Last lookup; once this check passes, every local used in the constructor call below is
      // non-null.
      id = R.id.tvZaidCrops;
      TextInputEditText tvZaidCrops = ViewBindings.findChildViewById(rootView, id);
      if (tvZaidCrops == null) {
        break missingId;
      }

      // rootView is cast again for the root field; since main holds the same cast object, both
      // fields refer to one view. Arguments must follow the constructor's parameter order exactly,
      // because many parameters share a type, so a swapped pair would still compile and put the
      // wrong view into a field.
      return new NewBuilding5Binding((ConstraintLayout) rootView, binding_bottomLayout, btnNext,
          btnSave, btnSubmit, etBicycle, etBuffalo, etCarJeep, etCooler, etCow, etFamilyId, etFan,
          etGoat, etHhCode, etHohName, etMotorCycle, etMotorCycleScooter, etPhoneNo, etPig,
          etPoultry, etRefrigerator, etRespodent, etSewingMachine, etTelevision, etTempo,
          etTractorTrolley, etTruck, etWashingMachine, binding_include, llNext, llSaveSubmit,
          llnewQuestions, main, rootContainer, scrollView, soilProtectionInputLayout,
          tilAayushmanCard, tilBicycle, tilBlock, tilBuffalo, tilBuilding, tilCarJeep, tilCooler,
          tilCow, tilDistt, tilFamilyId, tilFan, tilGP, tilGoat, tilHaveLandHolding, tilHohName,
          tilIrrigated, tilLandAreaInBigha, tilMotorCycle, tilMotorCycleScooter, tilPig, tilPoultry,
          tilRefrigerator, tilRespodent, tilSewingMachine, tilSmartPhone,
          tilSoilProtectionInputLayout, tilSpaceAreaSqFeet, tilSpaceAvailable, tilState,
          tilTelevision, tilTempo, tilTractorTrolley, tilTruck, tilVillage, tilWashingMachine,
          tiltvKharifCrops, tiltvRabiCrops, tiltvZaidCrops, tiltvtvKharifCrops, tiltvtvRabiCrops,
          tiltvtvZaidCrops, tvAayushmanCard, tvAnnualIncome, tvBlock, tvBuilding, tvCastCategory,
          tvDistt, tvDrainageOptions, tvElectrified, tvFloodImpact, tvGP, tvGeneralAssets,
          tvHaveLandHolding, tvHouseArea500, tvHouseType, tvIrrigated, tvIrrigationSource,
          tvKharifCrops, tvLandAreaInBigha, tvLiveStock, tvLocation, tvRabiCrops, tvSmartPhone,
          tvSoilFertilityCropProtection, tvSpaceAreaSqFeet, tvSpaceAvailable, tvState,
          tvToiletAvailability, tvVillage, tvZaidCrops);
    }
    // Reached only through a break. getResourceName gives the full resource name in
    // package:type/entry form, so a missing etCow yields a name ending in id/etCow, which
    // identifies the failing view.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: callers get either a complete binding or this exception, whose
    // message joins a fixed prefix with the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
