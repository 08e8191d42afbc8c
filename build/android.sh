#!/usr/bin/env bash
# Android build steps Maven has no plugin for here: unpack the AARs, patch their resources for
# Debian's aapt (v1), put their classes on the class path, and make R with aapt.
#   build/android.sh main   (generate-sources)   build/android.sh test   (generate-test-sources)
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
unpack() { # $1 = folder of .aar files, $2 = where their classes go
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d="$T/aar/x/$(basename "$1")/$(basename "$aar" .aar)"
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2" -x 'META-INF/*' 2>/dev/null || true
    for j in "$d"/libs/*.jar; do [ -e "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/*' 2>/dev/null || true; done
  done
  return 0
}
if [ "$1" = test ]; then
  unpack "$T/aar/test" "$T/test-classes"
  mkdir -p "$T/test-classes/com/android/tools"
  printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
    "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/aapt/resources.ap_" \
    > "$T/test-classes/com/android/tools/test_config.properties"
  exit 0
fi
rm -rf "$T/aar/x" "$T/generated-sources/r" "$T/aapt"
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/aapt"
unpack "$T/aar/main" "$T/classes"
res_args=(-S src/main/res) pkgs=com.ralnoren.seep.base
[ -d src/main/assets ] && asset_args=(-A src/main/assets) || asset_args=()
for d in "$T"/aar/x/main/*; do
  if [ -d "$d/res" ]; then
    # aapt v1: <id name="x"/> is not understood, nor a format on a redefined android: attribute
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[A-Za-z]+") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[A-Za-z]+")#<attr \1#g' {} +
    res_args+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    pkgs="$pkgs:$p"
  fi
done
aapt package -f -m --auto-add-overlay --extra-packages "$pkgs" \
  -M src/main/AndroidManifest.xml "${res_args[@]}" "${asset_args[@]}" -I "$FRAMEWORK" \
  -J "$T/generated-sources/r" -F "$T/aapt/resources.ap_"
