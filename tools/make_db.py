#!/usr/bin/env python3
"""Makes src/main/assets/quran.db from the npm package quran-json 3.1.2 (CC-BY-4.0), and prints the
60 lines of ApplicationClass.hizbTexts from the hizb starts of the npm package quran-meta (MIT).
Run from the project folder:  npm install --prefix /tmp/q quran-json@3.1.2 quran-meta@6.0.17
                              python3 tools/make_db.py /tmp/q/node_modules"""
import json, os, re, sqlite3, sys

modules = sys.argv[1]
quran = json.load(open(os.path.join(modules, "quran-json/dist/quran.json"), encoding="utf-8"))

# Sura k starts on SowarActivity.getPageForSurah(k - 1) - 1 (the database's page is one less).
java = open("src/main/java/com/dravevio/quranwarsh/Views/SowarActivity.java", encoding="utf-8").read()
starts = {}
for cond, page in re.findall(r"if \(([^)]*)\) \{[^}]*?return (\d+);", java):
    for position in re.findall(r"position == (\d+)", cond):
        starts[int(position) + 1] = int(page) - 1
assert len(starts) == 114

MARKS = re.compile("[\u0640\u064B-\u065F\u06D6-\u06ED]")

def searchable(text):
    text = text.replace("\u0671", "\u0627").replace("\u0670", "\u0627")
    return " ".join(MARKS.sub("", text).split())

path = "src/main/assets/quran.db"
if os.path.exists(path):
    os.remove(path)
db = sqlite3.connect(path)
db.execute("create table ayati(id integer primary key, sora integer, sora_name text, aya integer,"
           " page integer, text1 text, text2 text, text3 text)")
db.execute("create table sowar(id integer primary key, name text, ayat integer)")
db.execute("create index ayati_page on ayati(page)")
db.execute("create index ayati_sora_aya on ayati(sora, aya)")
aya_id, texts = 0, {}
for sura in quran:
    k, verses = sura["id"], sura["verses"]
    first, span = starts[k], max(1, starts.get(k + 1, starts[k] + 1) - starts[k])
    db.execute("insert into sowar values (?, ?, ?)", (k, sura["name"], len(verses)))
    for i, verse in enumerate(verses):
        aya_id += 1
        texts[aya_id] = verse["text"]
        db.execute("insert into ayati values (?, ?, ?, ?, ?, ?, ?, '')",
                   (aya_id, k, sura["name"], verse["id"], first + i * span // len(verses),
                    searchable(verse["text"]), verse["text"]))
db.commit()
db.execute("vacuum")
db.close()

lists = open(os.path.join(modules, "quran-meta/src/lists/HafsLists.ts"), encoding="utf-8").read()
quarters = [int(n) for n in re.search(r"HizbQuarterList[^=]*= \[([^\]]*)\]", lists).group(1).split(",")]
for hizb_start in quarters[1:240:4]:
    words = texts[hizb_start].replace("\u06DE", "").split()
    print('            "%s",' % " ".join(words[:4]))
