/*
 * Function node for svParse, which parses a string and reports problems against a given file name,
 * producing a ParseResult of a Root. invoke passes both children, unforced, to
 * Util.callCopperParser together with a new parser object on every call, and wraps any failure in
 * a TraceException naming the function. Its factory is what main hands to cmdLineRun as the
 * parser. The static tables size the per-local data by a count from Init, and the child accessors
 * cache each forced value back into its field.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.composed.with_base;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

import silver.core.NParseResult;

public final class PsvParse extends FunctionNode {
  /**
   * Child indices: the text to parse is 0, the file name to report is 1.
   */
  public static final int i_stringToParse = 0 ;
  public static final int i_filenameToReport = 1 ;
  
  /**
   * Sized from Init, so every per-local table below has this length.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_composed_with_base_svParse ;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][] ;
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs] ;
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs] ;
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][] ;

  
  public static final int[] childInhContextTypeVars = { -1, -1 } ;
  public static final int[] localInhContextTypeVars = new int[num_local_attrs] ;
  private Object child_stringToParse;
  private Object child_filenameToReport;
  
  public PsvParse(final Object c_stringToParse, final Object c_filenameToReport)
  {
    child_stringToParse = c_stringToParse;
    child_filenameToReport = c_filenameToReport;
  }
  
  /**
   * Forces once and stores the StringCatter back into the field; the cast fails if the value is
   * not a string.
   */
  public final StringCatter getChild_stringToParse() {
    final StringCatter result = (StringCatter)Util.demand(child_stringToParse);
    child_stringToParse = result;
    return result;
  }
  public final StringCatter getChild_filenameToReport() {
    final StringCatter result = (StringCatter)Util.demand(child_filenameToReport);
    child_filenameToReport = result;
    return result;
  }
  
  /**
   * Strict access by index; any index but 0 or 1 yields null.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0: return this.getChild_stringToParse() ;
      case 1: return this.getChild_filenameToReport() ;
      default: return null;
    }
  }
  
  /**
   * Returns the stored value as is, whether or not it has been forced.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_stringToParse ;
      case 1: return child_filenameToReport ;
      default: return null;
    }
  }
  
  /**
   * No child has a decoration site, so this is null for every index.
   */
  public Lazy getChildDecSite(final int index) { return null ; }
  public final int  getNumberOfChildren() {
    return 2;
  }
  
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key] ; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key] ; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return localDecSites[key] ; }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:composed:with_base:svParse"; }
  
  public static NParseResult invoke(OriginContext originCtx, final Object c_stringToParse, final Object c_filenameToReport) {
    try {
    // Both children go to the parser call exactly as stored; no forcing happens in this method.
    return Util.callCopperParser(new Parser_edu_alvetec_cs_melt_exts_silver_ableC_composed_with_base_svParse(), c_stringToParse, c_filenameToReport);
    } catch(Throwable t) {
      throw new TraceException("Error while evaluating function edu:umn:cs:melt:exts:silver:ableC:composed:with_base:svParse", t) ;
    }
  }
  
  public final static NodeFactory<NParseResult> factory = new Factory();

  public final static class Factory extends NodeFactory<NParseResult> {
    public Factory()
    { }

    public final NParseResult invoke(OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children[0] is the text and children[1] the file name; annotations are not used.
      return PsvParse.invoke(originCtx, children[0], children[1]);
    }

    public final AppTypeRep getType() {
      // Curried type: String, then String, to ParseResult<Root>.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {  }), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:ParseResult"), new BaseTypeRep("silver:compiler:definition:core:Root")));
    }

    public final String toString() { return "edu:umn:cs:melt:exts:silver:ableC:composed:with_base:svParse"; }
  }
  
  
}
