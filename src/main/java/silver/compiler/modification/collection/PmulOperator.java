/*
 * Builds the tree node for the '*' operator in a collection-attribute declaration. The node holds
 * one lazily demanded token child and a location annotation, and it never forwards. Static tables
 * shared by every instance hold its attribute equations, and initProductionAttributeDefinitions
 * fills them: unparse is "*", operation gets a value, and errors gets a base contribution. That
 * errors value follows the forwarding chain of the inherited operatorForType. It is empty once
 * intType is reached, and it is a single Integer-only error otherwise. Prodleton rebuilds a node
 * from an AST after validation, and Factory and constructDirect build one from positional arrays.
 */
package silver.compiler.modification.collection;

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
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.TMultiply_t;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PintType;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.CAerrors;
import silver.langutil.Perr;

/**
 * Concrete production of NNameOrBOperator; every per-production table below is static, so all
 * instances share one set of equations and differ only in their child and location.
 */
public final class PmulOperator extends NNameOrBOperator {
  /**
   * Index of the single child, matching case 0 in getChild and getChildLazy.
   */
  public static final int i__G_0 = 0;
  /**
   * One entry per child; the token child's entry is null.
   */
  public static final String[] childTypes = {null};
  /**
   * Count supplied by Init; it sizes every per-local array below, so these arrays stay consistent
   * with each other.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_collection_mulOperator;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by Init's synthesized-attribute indices for NameOrBOperator; slots are empty until
   * initProductionAttributeDefinitions assigns them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NNameOrBOperator.num_syn_attrs];
  /**
   * One slot per child, left unassigned in this file, so the token child gets no inherited
   * equations here.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NNameOrBOperator.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * -1 for the only child.
   */
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds a thunk or the already forced TMultiply_t; getChild__G_0 overwrites it with the forced
   * value, so later calls reuse it, while getChildLazy returns whatever is stored at that moment.
   */
  private Object childMultiply;
  /**
   * The origin argument is not stored; isUniqueInvocation and location are passed to the
   * superclass.
   */
  public PmulOperator(final NOriginInfo origin, final boolean isUniqueInvocation, final Object childMultiply, final Object location) {
    super(isUniqueInvocation, location);
    this.childMultiply = childMultiply;
  }
  /**
   * Shorter overloads default isUniqueInvocation to false and origin to null.
   */
  public PmulOperator(final NOriginInfo origin, final Object childMultiply, final Object location) {
    this(origin, false, childMultiply, location);
  }
  public PmulOperator(final boolean isUniqueInvocation, final Object childMultiply, final Object location) {
    this(null, isUniqueInvocation, childMultiply, location);
  }
  public PmulOperator(final Object childMultiply, final Object location) {
    this(null, childMultiply, location);
  }

  /**
   * Util.demand forces the stored value; the cast fails if the child is not a TMultiply_t.
   */
  public final silver.compiler.definition.core.TMultiply_t getChild__G_0() {
    final Object o = Util.demand(childMultiply);
    childMultiply = (silver.compiler.definition.core.TMultiply_t)o; return (silver.compiler.definition.core.TMultiply_t)o;
  }

  @Override
  public Object getChild(final int index) {
    // Only index 0 exists; any other index yields null rather than an exception.
    switch (index) {
    case 0: return getChild__G_0();
    default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return childMultiply;
    default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * The node has nothing to strip, so undecorating yields the same object.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  /**
   * Because this returns false, evalForward should never be called; if it is, it throws
   * SilverInternalError.
   */
  @Override
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:modification:collection:mulOperator erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:modification:collection:mulOperator";
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator");
  }
  /**
   * Fills the shared static tables; until it runs, getSynthesized returns null for these indices.
   */
  static void initProductionAttributeDefinitions() {
    // Unparse is the constant "*", independent of the child token.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_collection_NameOrBOperator] = new Lazy() { 
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new StringCatter("*");
      }
    };
    // A new PaddOperation is built on each demand of operation.
    synthesizedAttributes[Init.silver_compiler_modification_collection_operation__ON__silver_compiler_modification_collection_NameOrBOperator] = new Lazy() { 
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return (new PaddOperation(false));
      }
    };
    // errors is a collection attribute, so its slot may already hold a CAerrors created by another
    // contribution; one is created only when the slot is empty, and setBase then installs this
    // production's base value.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_collection_NameOrBOperator] == null) {
      ((Object[])synthesizedAttributes)[Init.silver_langutil_errors__ON__silver_compiler_modification_collection_NameOrBOperator] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_collection_NameOrBOperator);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_collection_NameOrBOperator]).setBase(new Lazy() { 
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return
          new Thunk(
            new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
              // Wraps the inherited operatorForType in a thunk, so it is read only when the
              // pattern match below starts.
              Thunk<NType> matchExpr = 
                new Thunk(
                  new Thunk.Evaluable<NType>() {
                    public final NType eval() {
                    return 
                    (NType)
                    context.inherited(Init.silver_compiler_modification_collection_operatorForType__ON__silver_compiler_modification_collection_NameOrBOperator);
                    }
                  });
              return (ConsCell)
                new Thunk(
                  new Thunk.Evaluable<ConsCell>() {
                    public final ConsCell eval() {
                    // The failure result is a one-element list holding an Perr; it is evaluated
                    // only when the forwarding chain ends before reaching intType.
                    Thunk<ConsCell> matchFail = 
                      new Thunk(
                        new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                          return (ConsCell)
                            new Thunk(
                              new Thunk.Evaluable<ConsCell>() {
                                public final ConsCell eval() {
                                new Thunk(
                                  new Thunk.Evaluable<ConsCell>() {
                                    public final ConsCell eval() {
                                    return (ConsCell)Util.<ConsCell>uncheckedCast(Perror.invoke((new OriginContext(context.getNode(), null)), new StringCatter("Error: pattern match failed at silver:compiler:modification:collection Collection.sv:114:16\n")));
                                  }
                                });
                                // The location is wrapped in a thunk, so getTermThatWasDecorated
                                // runs only when the error's location is demanded.
                                return new ConsCell(new Perr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                        return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke((new OriginContext(context.getNode(), null)), context))).getAnno_silver_core_location();
                      }}), new StringCatter("* operator will only work for collections of type Integer")), ConsCell.nil);
                              }}).eval();
                        }
                      });
                    // Follow the forwarding chain of the operand type until an intType is found
                    return
                      new PatternLazy<DecoratedNode, ConsCell>() {
                        // The scrutinee starts as operatorForType, decorated under this context
                        // with no inherited attributes, and each pass tests the current node.
                        // Example: a type that forwards once to intType fails the instanceof test,
                        // has a forward, moves to it, and the second pass returns nil.
                        public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                          while(true) {
                          final DecoratedNode scrutinee = scrutineeIter;
                          Node scrutineeNode = scrutinee.getNode();
                          if(scrutineeNode instanceof PintType) {
                            return ConsCell.nil;
                          }
                          // A node that is neither intType nor forwarding ends the chain, so the
                          // Integer-only error is produced.
                          if(!scrutineeIter.getNode().hasForward()) {
                            return (ConsCell)matchFail.eval();
                          }
                          scrutineeIter = scrutineeIter.forward();
                      }
                    }
                      }.eval(context, ((NType)matchExpr.eval()).decorate(context, (Lazy[])null));
                  }
                }).eval();
              }
            }).eval();
      }
    });
  }
  /**
   * Shared descriptor used by reflection to reify and construct this production.
   */
  public static final RTTIManager.Prodleton<PmulOperator> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PmulOperator> {
    /**
     * Checks run in a fixed order (result type, child count, annotation names) before any child is
     * reified, so malformed ASTs fail with a specific message.
     */
    public PmulOperator reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      int annoIndex = 0;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator");
      // Unification lets a type variable in resultType match NameOrBOperator; any other concrete
      // type is rejected.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:collection:mulOperator AST.");
      }
      if(childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:modification:collection:mulOperator expected 1 child(ren), but got " + childASTs.length + ".");
      }
      // Arrays.equals compares length and order, so exactly the one location annotation is
      // accepted.
      final String[] expectedAnnotationNames = {"silver:core:location"};
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:modification:collection:mulOperator expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object childMultiply = null;
      Object location;
      // A child failure is rethrown with the production name, child name "_G_0", child count 1 and
      // index 0 for tracing.
      try {
        childMultiply = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Multiply_t"), childASTs[0]);
        location = null;
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:collection:mulOperator", "_G_0", 1, 0, e);
      }
      // The annotation is reified separately, so its failures are reported as annotation errors
      // rather than child errors.
      try {
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(final SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:modification:collection:mulOperator", "silver:core:location", e);
      }
      return new PmulOperator(childMultiply, location);
    }
    /**
     * Reads children[0] and annos[0]; counter is reset because each array is indexed from zero,
     * and any extra elements are ignored.
     */
    public PmulOperator constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object childMultiply = children[counter];
      counter++;
      counter = 0;
      final Object location = annos[counter];
      counter++;
      return new PmulOperator(childMultiply, location);
    }
    public String getName() {
      return "silver:compiler:modification:collection:mulOperator";
    }
    public RTTIManager.Nonterminalton<NNameOrBOperator> getNonterminalton() {
      return NNameOrBOperator.nonterminalton;
    }
    public String getTypeUnparse() {
      // Signature text shown by reflection: one '*' terminal producing NameOrBOperator.
      return "top::NameOrBOperator ::= '*' ";
    }
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  @Override
  public RTTIManager.Prodleton<PmulOperator> getProdleton() {
    return prodleton;
  }
  /**
   * Factory takes children[0] and annotations[0] and ignores originCtx, so the built node has no
   * origin.
   */
  public static final NodeFactory<NNameOrBOperator> factory = new Factory();
  public static final class Factory extends NodeFactory<NNameOrBOperator> {
    public final NNameOrBOperator invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PmulOperator(children[0], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Curried type: one positional Multiply_t child and one named location annotation of type
      // Location, yielding NameOrBOperator.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("silver:compiler:definition:core:Multiply_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator"));
    }
    public final String toString() {
      return "silver:compiler:modification:collection:mulOperator";
    }
  }
}
