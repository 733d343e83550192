#!/usr/bin/env bash
# Makes what Gradle's Android plugin would: unpacks the AAR dependencies onto the class path,
# links the app's and the libraries' resources with aapt (R classes + resource APK) and tells
# Robolectric where they are. Run by Maven in generate-sources (see pom.xml).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/test-classes/com/android/tools

# 1. AARs: classes (and libs/*.jar) into target/android-classes, normalized res into target/lib-res
if [ ! -f $T/aar-unpacked/.done ]; then
  rm -rf $T/aar-unpacked $T/lib-res $T/android-classes
  for aar in $T/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar-unpacked/$name
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $T/android-classes
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d $T/android-classes; done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      res=$T/lib-res/$name
      mkdir -p "$res"
      cp -r "$dir/res" "$res/res"
      cp "$dir/AndroidManifest.xml" "$res/"
      # aapt v1 and the API 29 framework: drop folders for API 31 and above
      find "$res/res" -maxdepth 1 -type d -regex '.*-v\(3[1-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
      find "$res/res" -name '*.xml' -print0 | xargs -0 perl -0pi -e '
        s{(<attr\b[^>]*name="android:[^"]*"[^>]*?)\s+format="[^"]*"}{$1}g;
        s{(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:)}{$1$2}g;
        s{"\@id/}{"\@+id/}g;
        s{<id\s+name="([^"]+)"\s*/>}{<item name="$1" type="id"/>}g;
        s{<attr\s+name="android:lStar"\s*/>}{}g;'
    fi
  done
  touch $T/aar-unpacked/.done
fi
# Each build starts target/classes from the library classes alone: Hilt makes its components only
# when it does not find the app's classes of an earlier build there.
rm -rf $T/classes $T/kapt-classes $T/kaptStubs $T/generated-sources/kapt
cp -r $T/android-classes $T/classes

# 2. aapt: app resources first, then each library's; one R per package
R=$T/generated-sources/r
if [ ! -f $T/app.ap_ ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml -newer $T/app.ap_ 2>/dev/null | head -1)" ]; then
  rm -rf "$R"; mkdir -p "$R"
  args=(); pkgs=()
  for res in $T/lib-res/*; do
    args+=(-S "$res/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$res/AndroidManifest.xml" | head -1)")
  done
  extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
  aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
    -I "$FRAMEWORK" -J "$R" --custom-package app --extra-packages "$extra" -F $T/app.ap_
  # javadoc makes the R files ~100 MB: strip comments; core reads ColorStateListItem_android_lStar
  find "$R" -name R.java -print0 | xargs -0 perl -0pi -e '
    s{/\*.*?\*/}{}gs; s{\n\s*\n}{\n}g;
    s{(public static (?:final )?int ColorStateListItem_lStar\s*=\s*(\d+);)}{$1 public static final int ColorStateListItem_android_lStar=$2;}g;'
fi

# 3. Robolectric reads the manifest, the resource APK and the R package from here
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.ap_
android_custom_package=app
PROPS
