#!/usr/bin/env bash
# Unpacks the aar libraries onto the class path and runs aapt over the app's and the libraries' res/,
# making R (com.speedtvnew.app.R, app.player.R and each library's R) and the resource apk Robolectric reads.
# Usage: android-resources.sh BUILD_DIR FRAMEWORK_RES_APK AAR_PATHS(colon separated)
set -euo pipefail
out=$1; framework=$2; aars=$3
work=$out/aar
stamp=$out/aar.stamp
if [ -f "$stamp" ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml pom.xml -newer "$stamp" -print -quit)" ]; then
  exit 0
fi
rm -rf "$work" "$out/generated-sources/r"
mkdir -p "$work" "$out/classes" "$out/generated-sources/r"
res_args=(); packages=app.player
IFS=: read -ra list <<< "$aars"
for aar in "${list[@]}"; do
  [ -n "$aar" ] || continue
  dir=$work/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out/classes" -x 'META-INF/*'
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$framework" --extra-packages "$packages" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"
touch "$stamp"
