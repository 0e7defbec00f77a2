#!/usr/bin/env bash
# Unpacks the support-library AARs, puts their classes on the class paths and makes R and the
# resource apk with Debian's aapt. Run by the pom at generate-sources: android-prep.sh BASEDIR TARGET PACKAGE
set -euo pipefail
base=$1; target=$2; pkg=$3
framework=/usr/share/android-framework-res/framework-res.apk
res_args=(-S "$base/src/main/res")
extra=()
for scope in compile test; do
  [ -d "$target/aar-files/$scope" ] || continue
  if [ "$scope" = compile ]; then classes="$target/classes"; else classes="$target/test-classes"; fi
  mkdir -p "$classes"
  for aar in "$target/aar-files/$scope"/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$target/aars/$scope/$name"
    if [ ! -f "$dir/.done" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      (cd "$dir" && jar xf "$aar")
      touch "$dir/.done"
    fi
    for jarfile in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jarfile" ] || continue
      (cd "$classes" && jar xf "$jarfile" && rm -rf META-INF)
    done
    if [ "$scope" = compile ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      res_args+=(-S "$dir/res")
    fi
    if [ "$scope" = compile ] && [ -s "$dir/R.txt" ]; then
      extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  done
done
mkdir -p "$target/generated-sources/r" "$target/android"
extra_joined=$(IFS=:; echo "${extra[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  --custom-package "$pkg" "${res_args[@]}" ${extra_joined:+--extra-packages "$extra_joined"} \
  $( [ -d "$base/src/main/assets" ] && echo -A "$base/src/main/assets" ) \
  -J "$target/generated-sources/r" -F "$target/android/resources.ap_"
