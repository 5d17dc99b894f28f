/*
 * Defines a statement node whose single child is a String of text, and how it behaves during
 * attribute evaluation. The static tables at the top are sized from the Init counters, and
 * initProductionAttributeDefinitions fills the synthesized slots with the equations evaluated
 * against a DecoratedNode. The host equation rebuilds an identical node, and pp wraps the text in
 * a Ptext document. Each collection attribute gets the empty list as its base, so this statement
 * adds no errors, declarations, definitions, free variables or labels. The nested Prodleton and
 * Factory build the node from a reflected AST or from a child array; both take the text from
 * position 0.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAfunctionDefs;

import java.util.Arrays;

import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.pp.Ptext;

public final class PtxtStmt extends NStmt  {
  public static final int i_txt = 0; 
  /**
   * One entry per child, matching the single child index i_txt = 0.
   */
  public static final String[] childTypes = {null};

  /**
   * Every per-local array below is sized by this count, so it must be assigned in Init before this
   * class is loaded.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_txtStmt;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NStmt.num_syn_attrs];
  /**
   * One row per child; the only row, index 0, holds the inherited equations for the text child.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized by the nonterminal's inherited-attribute count, but never consulted for forwarding,
   * since hasForward reports false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStmt.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * Holds one entry per child, in the same order as childTypes.
   */
  public static final int[] childInhContextTypeVars = {
    -1
  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  
  /**
   * Holds either an unevaluated thunk or, after getChild_txt has run once, the StringCatter it
   * produced.
   */
  private Object child_txt;
  
  
  public PtxtStmt(final NOriginInfo origin, final boolean removeUniqueFromInhTree, final Object txt) {
    // The origin argument is not stored; only the removeUniqueFromInhTree flag reaches the
    // superclass.
    super(removeUniqueFromInhTree); 
    
    child_txt = txt; 
  } 
  /**
   * The convenience constructors default the flag to false and the origin to null, then delegate
   * to the three-argument constructor.
   */
  public PtxtStmt(final NOriginInfo origin, final Object txt) { this(origin, false, txt); }
  public PtxtStmt(final boolean removeUniqueFromInhTree, final Object txt) {
    this(null, removeUniqueFromInhTree, txt);
  }
  public PtxtStmt(final Object txt) { this(null, txt); }
  
  /**
   * Forces the child with Util.demand and writes the result back into child_txt, so later calls
   * return the cached value instead of re-evaluating the thunk. A child that evaluates to anything
   * other than a StringCatter fails the cast with a ClassCastException.
   */
  public final StringCatter getChild_txt() {
    final StringCatter result = (StringCatter)Util.demand(child_txt); 
    
    child_txt = result; 
    return result;
  }
  
  /**
   * Index 0 yields the forced text; any other index falls through to null rather than throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
    case 0: return getChild_txt();
    
    default:
    }
    return null;
  }
 

  /**
   * Unlike getChild, this returns whatever child_txt currently holds, which may still be an
   * unevaluated thunk, so the text is never forced here.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return child_txt;
    
    default:
    }
    return null;
  }
  /**
   * The switch has no cases, so this returns null for every index.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    
    default:
    }
    return null;
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  
  public Lazy     getSynthesized(final int index) { return synthesizedAttributes[index]; } 
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; } 
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; } 
  /**
   * Returns the same node, because the only child is plain text and there is nothing to strip.
   */
  public Node evalUndecorate(final DecoratedNode context) {
     return this;
   } 
  public boolean hasForward() { return false; } 
  /**
   * Is reached only if a caller ignores hasForward returning false, so it signals an internal
   * inconsistency instead of producing a tree.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:txtStmt erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; } 
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; } 
  public Lazy getLocal(final int key) { return localAttributes[key]; } 
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; } 
  public final int getNumberOfLocalAttrs() { return num_local_attrs; } 
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; } 
  public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:txtStmt"; } 
  /**
   * Builds a fresh BaseTypeRep on each call, naming the Stmt nonterminal.
   */
  public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"); } 
  /**
   * Must run before any PtxtStmt is decorated, since every Lazy slot read by getSynthesized is
   * null until this has filled it.
   */
  static void initProductionAttributeDefinitions() { 
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx; 
        
        
        // The child is passed with childAsIsLazy, so the copy shares the unevaluated text rather
        // than forcing it. For a node built on "x = 1;", the host result is another node built on
        // that same "x = 1;" text.
        return new PtxtStmt(false, context.childAsIsLazy(0)); 
      }
    }; 
    
    {
      // The null check keeps any CollectionAttribute already installed in this slot. Without it,
      // contributions registered before this point would be overwritten, and only the base would
      // remain.
      if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
        synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt); 
      } 
      ((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(
        new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            
            // The mempty of the list monoid is the empty list, so errors on this node come only
            // from contributions added elsewhere.
            return/*unchecked cast*/Util.uncheckedCast(
                new Isilver_core_Monoid_a0_a1(
                new Isilver_core_Plus_List(
                )).getMember_mempty());
          }
        } 
      ); 
    }
    
    {
      // The same install-once-then-setBase pattern repeats for each collection attribute below,
      // each with its own Init index and collection class.
      if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
        synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt); 
      } 
      ((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(
        new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            
            // An empty base means a text statement introduces no global declarations of its own.
            return/*unchecked cast*/Util.uncheckedCast(
                new Isilver_core_Monoid_a0_a1(
                new Isilver_core_Plus_List(
                )).getMember_mempty());
          }
        } 
      ); 
    }
    
    {
      if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
        synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt); 
      } 
      ((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(
        new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            
            // An empty base means no function declarations are collected from this node.
            return/*unchecked cast*/Util.uncheckedCast(
                new Isilver_core_Monoid_a0_a1(
                new Isilver_core_Plus_List(
                )).getMember_mempty());
          }
        } 
      ); 
    }
    
    {
      if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
        synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt); 
      } 
      ((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(
        new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            
            // An empty base means no environment definitions flow out of this statement.
            return/*unchecked cast*/Util.uncheckedCast(
                new Isilver_core_Monoid_a0_a1(
                new Isilver_core_Plus_List(
                )).getMember_mempty());
          }
        } 
      ); 
    }
    
    {
      if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
        synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAfunctionDefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt); 
      } 
      ((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(
        new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            
            // An empty base means this node contributes nothing to function definitions.
            return/*unchecked cast*/Util.uncheckedCast(
                new Isilver_core_Monoid_a0_a1(
                new Isilver_core_Plus_List(
                )).getMember_mempty());
          }
        } 
      ); 
    }
    
    {
      if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
        synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt); 
      } 
      ((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(
        new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            
            // An empty base means the raw text is not scanned for variable references, so
            // freeVariables sees none here.
            return/*unchecked cast*/Util.uncheckedCast(
                new Isilver_core_Monoid_a0_a1(
                new Isilver_core_Plus_List(
                )).getMember_mempty());
          }
        } 
      ); 
    }
    
    {
      if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
        synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAlabelDefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt); 
      } 
      ((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(
        new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            
            // An empty base means labels written inside the text are not recorded as label
            // definitions.
            return/*unchecked cast*/Util.uncheckedCast(
                new Isilver_core_Monoid_a0_a1(
                new Isilver_core_Plus_List(
                )).getMember_mempty());
          }
        } 
      ); 
    }
    
    // Assigned directly rather than through a collection, so a later assignment to this slot would
    // replace it.
    synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx; 
        
        
        // Passes the child lazily into Ptext, so pretty-printing emits the stored text verbatim;
        // the String itself is forced only when the document is rendered.
        return new Ptext(false, context.childAsIsLazy(0)); 
      }
    }; 
    
  }
  public static final RTTIManager.Prodleton<PtxtStmt> prodleton = new Prodleton(); 
  public static final class Prodleton extends RTTIManager.Prodleton<PtxtStmt> {
    /**
     * Rebuilds a PtxtStmt from a generic AST after three checks in order: result type, child
     * count, then annotation names. Only after all three pass is the child converted.
     */
    public PtxtStmt reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Runs only when Java assertions are enabled; without them, mismatched array lengths are not
      // caught here.
      assert annotationNames.length == annotationASTs.length;
      
      {
        final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt");
        // Unification lets a result type variable match Stmt, while a different concrete type
        // raises SilverError before any child is examined.
        if (!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:txtStmt AST.");
        }
      }
      
      // Rejects zero children or more than one, so childASTs[0] below always exists.
      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:txtStmt expected 1 child(ren), but got " + childASTs.length + ".");
      } 
      
      String[] expectedAnnotationNames = new String[] {};
      // The expected array is empty, so any annotation name at all causes a mismatch and an error.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:txtStmt expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      } 
      
      Object txt = null;
      
      try {
        // Converts the only child AST to a String under the supplied rules.
        txt = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]); 
      } catch (final SilverException e) {
        // Wraps the failure with the production and child name, so the error trace shows which
        // child failed to reify.
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:txtStmt", "txt", 1, 0, e); 
      }
      
      return new PtxtStmt(txt);
    }
    
    /**
     * Takes the text from children[0] and ignores annos. The counter reset after reading has no
     * effect on the result.
     */
    public PtxtStmt constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object txt = children[counter];
      counter++;
      counter = 0;
      return new PtxtStmt(txt);
    }
    
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:txtStmt";
    }
    
    public RTTIManager.Nonterminalton<NStmt> getNonterminalton() {
      return NStmt.nonterminalton;
    }
    
    public String getTypeUnparse() {
      // Human-readable signature: one String child producing a Stmt.
      return "s::Stmt ::= txt::String ";
    }
    
    public int getChildCount() {
      return 1;
    }
    
    public int getAnnoCount() {
      return 0;
    }
    
    public String[] getOccursInh() {
      return PtxtStmt.occurs_inh;
    }
    
    public String[] getChildTypes() {
      return PtxtStmt.childTypes;
    }
    
    public Lazy[][] getChildInheritedAttributes() {
      return PtxtStmt.childInheritedAttributes;
    }
  }
  
  public RTTIManager.Prodleton<PtxtStmt> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NStmt> factory = new Factory(); 
  public static final class Factory extends NodeFactory<NStmt> {
    public Factory() {}
    /**
     * Reads only children[0]; originCtx and annotations are ignored, and an empty array fails with
     * ArrayIndexOutOfBoundsException.
     */
    public final NStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PtxtStmt(children[0]);
    }
    public final AppTypeRep getType() {
      // Describes the constructor as a function applied to String and yielding Stmt, with no
      // annotation parameters, matching the getTypeUnparse signature.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(
              1,
              new String[0]
        ),
        new BaseTypeRep("String")),
        new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:txtStmt";
    }
  }
}
