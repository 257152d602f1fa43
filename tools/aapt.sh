#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied into target/aars/{main,test}: their classes go
# onto the class path (target/classes, target/test-classes), their res/ (fixed up for aapt v1) and the
# app's res/ go through Debian's aapt, which writes R.java for the app and every library package and
# the resource package (target/app.ap_) that Robolectric reads through test_config.properties.
set -euo pipefail
base=$1; target=$2
aars=$target/aars; work=$target/aar-unpacked
mkdir -p "$work" "$target/classes" "$target/test-classes"
unpack() {  # $1 aar, $2 classes dir
  local name dir; name=$(basename "$1" .aar); dir=$work/$name
  if [ ! -f "$dir/.stamp" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; (cd "$dir" && unzip -qo "$1")
    if [ -d "$dir/res" ]; then
      find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g; s#<attr format="[^"]*"\s+(name="android:)#<attr \1#g' {} +
      find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir/.stamp"
  fi
  if [ ! -f "$dir/.copied" ]; then
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && (cd "$2" && unzip -qqo "$jar" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/versions/*' || [ $? -eq 1 ])
    done
    # kotlinc 1.7 crashes on module files written by Kotlin 1.9+
    for m in "$2"/META-INF/*.kotlin_module; do
      [ -f "$m" ] || continue
      major=$(od -An -tu4 --endian=big -j4 -N4 "$m" | tr -d ' '); minor=$(od -An -tu4 --endian=big -j8 -N4 "$m" | tr -d ' ')
      if [ "${major:-0}" -ge 2 ] || { [ "${major:-0}" -eq 1 ] && [ "${minor:-0}" -ge 9 ]; }; then rm -f "$m"; fi
    done
    touch "$dir/.copied"
  fi
}
for a in "$aars"/main/*.aar; do unpack "$a" "$target/classes"; done
for a in "$aars"/test/*.aar; do [ -f "$a" ] && unpack "$a" "$target/test-classes"; done

ap=$target/app.ap_
if [ -f "$ap" ] && [ -z "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" "$aars" -newer "$ap" -print -quit)" ]; then
  echo "aapt: up to date"
else
  res_args=(-S "$base/src/main/res"); pkgs=()
  for a in "$aars"/main/*.aar; do
    dir=$work/$(basename "$a" .aar)
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || [ -s "$dir/R.txt" ]; then
      [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  done
  # the app's assets and those of its libraries, merged as the Android build merges them
  merged=$target/merged-assets; rm -rf "$merged"; mkdir -p "$merged"
  for d in "$base/src/main/assets" $(for a in "$aars"/main/*.aar; do echo "$work/$(basename "$a" .aar)/assets"; done); do
    if [ -d "$d" ]; then cp -r "$d/." "$merged/"; fi
  done
  assets=(-A "$merged")
  rm -rf "$target/generated-sources/aapt"; mkdir -p "$target/generated-sources/aapt"
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" -I /usr/share/android-framework-res/framework-res.apk \
    "${res_args[@]}" "${assets[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -J "$target/generated-sources/aapt" -F "$ap"
fi
cfg=$target/generated-test-resources/aapt/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$ap
android_custom_package=com.privivio.familyroom.beta
PROPS
# What the Android Gradle plugin would generate for this build variant.
bc=$target/generated-sources/aapt/com/privivio/familyroom/beta
mkdir -p "$bc"
cat > "$bc/BuildConfig.java" <<JAVA
package com.privivio.familyroom.beta;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.privivio.familyroom.beta";
  public static final String BUILD_TYPE = "beta";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 323;
  public static final String VERSION_NAME = "3.20.233";
}
JAVA
