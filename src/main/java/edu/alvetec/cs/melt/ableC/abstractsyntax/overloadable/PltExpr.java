/*
 * Represents a less-than comparison between two expression children as a node that forwards. It
 * passes its environment and control-statement context down to the operands, prints itself as a
 * parenthesised "lhs < rhs", and builds its forward from whatever overloads its operand types
 * offer. All equations live in static tables that every instance shares, indexed by Init
 * constants; initProductionAttributeDefinitions fills them, and the getters hand them to the
 * runtime that decorates a node. The forward tries, in order, the operand types' own less-than
 * overloads, then three rewrites through >, <= and >=, and otherwise falls back to a host
 * less-than node built from the decorated children. evalForward wraps that choice in the node's
 * collected qualifiers and messages, and the nested Prodleton and Factory build instances from
 * reflected trees or from plain argument arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtransformedExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapQualifiedExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapWarnExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PapplyLhsRhsMods;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pfoldr1;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.core.PorElse;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Ptext;

/**
 * Per-node state is only the two child slots plus the location annotation and unique-invocation
 * flag passed to the superclass. Attribute values are not stored here; they are computed against a
 * DecoratedNode context using the shared static tables below.
 */
public final class PltExpr extends NExpr {

   /**
    * Position of the left operand. getChild, getChildLazy, the rows of childInheritedAttributes
    * and the reified child array all use this index, and constructDirect and Factory hard-code 0,
    * so it must stay 0 to keep them in step with childTypes.
    */
   public static final int i_lhs = 0;

   /**
    * Position of the right operand, paired with i_lhs; constructDirect and Factory read index 1
    * directly rather than through this constant.
    */
   public static final int i_rhs = 1;

   /**
    * Nonterminal names of the two children in index order, returned by Prodleton.getChildTypes;
    * both operands are host expressions.
    */
   public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr",
         "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};

   /**
    * Size of every per-local table in this class. Each local attribute's Init key is a slot in
    * occurs_local, localAttributes, localDecSites, localInheritedAttributes, localIsForward and
    * localInhContextTypeVars.
    */
   public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr;

   /**
    * Local attribute names by key, read back through getNameOfLocalAttr.
    */
   public static final String[] occurs_local = new String[num_local_attrs];

   /**
    * Synthesized equations by attribute index, sized from the NExpr count num_syn_attrs and shared
    * by all instances. getSynthesized returns a slot as is, and initProductionAttributeDefinitions
    * sets the pretty-print slot.
    */
   public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

   /**
    * One row per child, each holding the inherited equations that child is decorated with. The
    * static block allocates the rows, and initProductionAttributeDefinitions writes into them.
    */
   public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

   /**
    * Equations for local attributes by key. The slots for the message, runtime-modifier and
    * qualifier collections are cast to CollectionAttribute when their bases are set, so they must
    * already hold such objects before initProductionAttributeDefinitions runs, or the setBase call
    * fails on null.
    */
   public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

   /**
    * Per-local decoration-site entries, returned by getLocalDecSite.
    */
   public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

   /**
    * For each local, the inherited equations used when it is decorated.
    * initProductionAttributeDefinitions writes into the rows for the two type locals, so those
    * rows must be allocated before it runs, or the write throws NullPointerException.
    */
   public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

   /**
    * Inherited equations handed to the forward tree through getForwardInheritedAttributes, sized
    * by the NExpr inherited-attribute count.
    */
   public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

   /**
    * One flag per local, read by getLocalIsForward.
    */
   public static final boolean[] localIsForward = new boolean[num_local_attrs];

   /**
    * One entry per child in i_lhs, i_rhs order, both -1.
    */
   public static final int[] childInhContextTypeVars = {-1,-1};

   /**
    * One entry per local, keyed like the other local tables.
    */
   public static final int[] localInhContextTypeVars = new int[num_local_attrs];

   static {
      // Both rows get num_inh_attrs slots here at class load. initProductionAttributeDefinitions
      // stores into them by inherited-attribute index and would otherwise dereference null.
      childInheritedAttributes[0] = new Lazy[num_inh_attrs];
      childInheritedAttributes[1] = new Lazy[num_inh_attrs];
   };

   /**
    * Holds either a pending thunk or, once getChild_lhs has run, the forced NExpr; the Object type
    * allows both.
    */
   private Object /* NExpr */ lhs;

   /**
    * Right operand slot, with the same thunk-or-value contract as lhs.
    */
   private Object /* NExpr */ rhs;

   /**
    * Children may be thunks or values and stay unevaluated until a getter demands them. The
    * location and isUniqueInvocation go to the NExpr superclass.
    */
   public PltExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object lhs, final Object rhs, final Object anno_silver_core_location) {
      super(isUniqueInvocation, anno_silver_core_location);

      this.lhs = lhs;
      this.rhs = rhs;
   }

   public PltExpr(final NOriginInfo origin, final Object lhs, final Object rhs, final Object anno_silver_core_location) {
      this(origin, false, lhs, rhs, anno_silver_core_location);
   }

   public PltExpr(final boolean isUniqueInvocation, final Object lhs, final Object rhs, final Object anno_silver_core_location) {
      this(null,isUniqueInvocation, lhs, rhs, anno_silver_core_location);
   }

   /**
    * evalUndecorate, reify, constructDirect and Factory all build nodes through this form. It
    * reaches the main constructor with a null origin and isUniqueInvocation false.
    */
   public PltExpr(final Object lhs, final Object rhs, final Object anno_silver_core_location) {
      this(null, lhs, rhs, anno_silver_core_location);
   }

   /**
    * Demands the left child and writes the result back into the field, so later calls and
    * getChildLazy return the evaluated node without evaluating again. The cast throws
    * ClassCastException if the demand yields something other than an NExpr.
    */
   public final NExpr getChild_lhs() {
      final NExpr result = (NExpr) Util.demand(this.lhs);
      this.lhs = result;
      return result;
   }

   /**
    * Same demand-and-cache step for the right child; forcing one child never forces the other.
    */
   public final NExpr getChild_rhs() {
      final NExpr result = (NExpr) Util.demand(this.rhs);
      this.rhs = result;
      return result;
   }

   /**
    * Evaluated access by position; any index other than 0 or 1 returns null instead of throwing.
    */
   @Override
   public Object getChild(final int index)
   {
      switch(index) {
         case i_lhs: return this.getChild_lhs();
         case i_rhs: return this.getChild_rhs();
         default: return null;
      }
   }

   /**
    * Unevaluated access: returns whatever the field holds at that moment, which is a thunk until
    * the matching getChild_ method has run and the cached node afterwards.
    */
   @Override
   public Object getChildLazy(final int index)
   {
      switch(index) {
         case i_lhs: return this.lhs;
         case i_rhs: return this.rhs;
         default: return null;
      }
   }

   /**
    * The switch has only a default, so every index, valid or not, returns null.
    */
   public Lazy getChildDecSite(final int index)
   {
      switch(index) {
         default: return null;
      }
   }

   @Override
   public final int getNumberOfChildren() {
      return 2;
   }

   /**
    * Returns the shared slot directly. An index at or beyond num_syn_attrs throws
    * ArrayIndexOutOfBoundsException, and a slot that was never assigned yields null.
    */
   public Lazy getSynthesized(final int index){
      return synthesizedAttributes[index];
   }

   /**
    * The key is a local attribute index; the stored row is returned itself, so changes through it
    * reach every instance.
    */
   public Lazy[] getLocalInheritedAttributes(int key) {
      return localInheritedAttributes[key];
   }

   /**
    * The key is a child index, 0 or 1; the returned row is the shared array, so writes through it
    * affect every instance.
    */
   public Lazy[] getChildInheritedAttributes(int key) {
      return childInheritedAttributes[key];
   }

   /**
    * Rebuilds a bare node from the undecorated forms of this node's decorated children, keeping
    * this instance's location annotation. The new node goes through the short constructor, so it
    * has a null origin and is not marked as a unique invocation.
    */
   public Node evalUndecorate(final DecoratedNode context) {
      return new PltExpr(context.childUndecoratedLazy(i_lhs),
            context.childUndecoratedLazy(i_rhs), anno_silver_core_location);
   }

   /**
    * Always true, so any attribute without an equation in this class is answered by the tree that
    * evalForward builds.
    */
   @Override
   public boolean hasForward()
   {
      return true;
   }

   /**
    * Builds the forward as wrapWarnExpr(errors, thunk, location). The thunk, evaluated only when
    * the wrapper demands it, is wrapQualifiedExpr(injectedQualifiers, the undecorated fwrd local,
    * location). Reading fwrd through transformUndecorate hands the qualifier wrapper a plain tree
    * instead of the local's decorated form.
    */
   public Node evalForward(final DecoratedNode context) {
      return (Node)PwrapWarnExpr.invoke(new OriginContext(context.getNode(), null),
            context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr),
            new Thunk(new Thunk.Evaluable<Object>()
                  {
               public final Object eval()
               {
                  return PwrapQualifiedExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr), Thunk.transformUndecorate(context.localDecoratedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1120_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr)), new Thunk(new Thunk.Evaluable<Object>() {
                     public final Object eval()
                     {
                        // Recovered through getTermThatWasDecorated on context, so the inner
                        // wrapper carries the location of the term that context actually
                        // decorated.
                        return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                     }
                  }));
               }
                  }), new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval()
            {
               // The outer wrapper's location, computed the same way but in its own thunk, so it
               // can be demanded without forcing the inner wrapper.
               return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
            }
                  }));
   }

   /**
    * Shared by every instance, like the other tables; the runtime reads it when it decorates the
    * forward tree.
    */
   public Lazy[] getForwardInheritedAttributes()
   {
      return forwardInheritedAttributes;
   }

   public boolean getLocalIsForward(final int key)
   {
      return localIsForward[key];
   }

   /**
    * Returns the equation stored for a local key, or null for a key that has no assignment.
    */
   public Lazy getLocal(final int key){
      return localAttributes[key];
   }

   public Lazy getLocalDecSite(final int key){
      return localDecSites[key];
   }

   /**
    * Matches the length of every per-local table.
    */
   public final int getNumberOfLocalAttrs()
   {
      return num_local_attrs;
   }

   /**
    * Throws ArrayIndexOutOfBoundsException for an index outside 0 to num_local_attrs minus one.
    */
   public final String getNameOfLocalAttr(final int index)
   {
      return occurs_local[index];
   }

   /**
    * Fully qualified production name. Prodleton.getName, Factory.toString and the reify error
    * messages repeat the same string, so a rename must change all of them.
    */
   @Override
   public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:ltExpr";
   }

   /**
    * Every instance has the host expression nonterminal type; each call creates a new BaseTypeRep.
    */
   @Override
   public final TypeRep getType() {
      return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
   }

   /**
    * Fills the shared equation tables; the slots it sets stay null until it runs. It relies on the
    * static block and on the collection entries and local-inherited rows already being in place.
    * The equations capture nothing from this call, only the DecoratedNode context passed when they
    * are evaluated, so one table serves every instance.
    */
   static void initProductionAttributeDefinitions() {
      // The left operand's control-statement context is the parent's, passed through unchanged.
      childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy(){ public final Object eval(final DecoratedNode context){ OriginContext originCtx = context.originCtx;{
   return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
   
}}};
      // The right operand gets the same parent context, so neither operand sees a context
      // different from the comparison's own.
      childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy(){ public final Object eval(final DecoratedNode context){ OriginContext originCtx = context.originCtx;{
   return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
   
}}};
      // Pretty-prints as parens(lhs.pp, space, "<", space, rhs.pp). Operands that print as a and b
      // give (a < b), and the parentheses are always added, whatever surrounds the comparison.
      synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy(){ public final Object eval(final DecoratedNode context){ OriginContext originCtx = context.originCtx;{
   return Pparens.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval()
      {
         // The operand prints are passed through childDecoratedSynthesizedLazy, so they are not
         // computed while the cons list is assembled.
         return PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(context.childDecoratedSynthesizedLazy(i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
   public final Object eval()
   {
      return Pspace.invoke(new OriginContext(context.getNode(), null));
   }
      }), new ConsCell(new Ptext(false,new StringCatter("<")), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
   public final Object eval()
   {
      return Pspace.invoke(new OriginContext(context.getNode(), null));
   }
      }), new ConsCell(context.childDecoratedSynthesizedLazy(i_rhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), ConsCell.nil))))));
      }
   }));
   
}}};
      ((CollectionAttribute)localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr]).setBase(new Lazy(){ public final Object eval(final DecoratedNode context){ OriginContext originCtx = context.originCtx;{
   // Base value of the message collection. The environment is unwrapped through forwards until a
   // PemptyEnv_i node is found, and only then is the control-statement context decorated to read
   // its return type. An empty environment with no return type returns nil directly. Every other
   // case, including a present return type or an environment that neither matches nor forwards,
   // falls to lerrorsFail1, whose chain of thunks also ends in ConsCell.nil. So the base adds no
   // messages, though demanding it still forces env and, in the empty case, returnType.
   return new Thunk(new Thunk.Evaluable<ConsCell>() {
      public final ConsCell eval()
      {
         // Wrapped in a thunk, so env is read only when the match below starts.
         Thunk<DecoratedNode> lerrorsEnvMatch = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
            public final DecoratedNode eval()
            {
               return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
            }
         });
         return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
            public final ConsCell eval()
            {
               Thunk<NMaybe> lerrorsReturnMatch = new Thunk(new Thunk.Evaluable<NMaybe>() {
                  public final NMaybe eval()
                  {
                     // The inherited context value is decorated here with this node as parent and
                     // no inherited equations, then asked for returnType; this thunk is demanded
                     // only inside the empty-environment branch.
                     return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }
               });
               return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval()
                  {
                     // Fallback for any case the two patterns do not cover; traced through its
                     // nested thunks, it returns ConsCell.nil rather than raising an error.
                     Thunk<ConsCell> lerrorsFail1 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                        public final ConsCell eval()
                        {
                           return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval()
                              {
                                 Thunk<ConsCell> lerrorsFail2 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                    public final ConsCell eval()
                                    {
                                       return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:1062:13\n")));
                                    }
                                 });
                                 return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                                    public final ConsCell eval()
                                    {
                                       new Thunk(new Thunk.Evaluable<ConsCell>() {
                                          public final ConsCell eval()
                                          {
                                             return (ConsCell)lerrorsFail2.eval();
                                          }
                                       });
                                       return ConsCell.nil;
                                    }
                                 })).eval();
                              }
                           })).eval();
                        }
                     });
                     return (new PatternLazy<DecoratedNode, ConsCell>() {
                        public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter)
                        {
                           // Retries the match on the forward of a non-matching environment node.
                           // An env that reaches PemptyEnv_i after two forwarding steps matches on
                           // the third pass, and a node that neither matches nor forwards ends the
                           // loop through lerrorsFail1.
                           while (true) {
                              DecoratedNode scrutinee = scrutineeIter;

                              Node scrutineeNode = scrutinee.getNode();

                              // Only this branch reads the return type; an environment that is not
                              // empty never decorates the control-statement context here.
                              if (scrutineeNode instanceof PemptyEnv_i) {
                                 return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                                    public final ConsCell eval()
                                    {
                                       Thunk<ConsCell> lerrorsFail3 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                          public final ConsCell eval()
                                          {
                                             return (ConsCell)lerrorsFail1.eval();
                                          }
                                       });
                                       return (new PatternLazy<NMaybe, ConsCell>() {
                                          public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter)
                                          {
                                             NMaybe scrutineeNode = scrutineeIter;

                                             // Only a Pnothing return type returns nil here; a
                                             // Pjust goes through lerrorsFail3 to lerrorsFail1,
                                             // which also yields nil.
                                             if (scrutineeNode instanceof Pnothing) {
                                                return ConsCell.nil;
                                             }
                                             else {
                                                return (ConsCell)lerrorsFail3.eval();
                                             }
                                          }
                                       }).eval(context, (NMaybe)lerrorsReturnMatch.eval());
                                    }
                                 })).eval();
                              }
                              else {
                                 if (scrutineeIter.getNode().hasForward()) {
                                    scrutineeIter = scrutineeIter.forward();
                                    continue;
                                 }
                                 return (ConsCell)lerrorsFail1.eval();
                              }
                           }
                        }
                     }).eval(context, (DecoratedNode)lerrorsEnvMatch.eval());
                  }
               })).eval();
            }
         })).eval();
      }
   });
   
}}});
      ((CollectionAttribute)localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr]).setBase(new Lazy(){ public final Object eval(final DecoratedNode context){ OriginContext originCtx = context.originCtx;{
   // Base of the runtime-modifier collection, with the same shape as the message base. It walks
   // env forwards to PemptyEnv_i, reads returnType only there, and yields the empty list on every
   // path, so this base contributes no modifiers to what modLhsRhs receives.
   return new Thunk(new Thunk.Evaluable<ConsCell>() {
      public final ConsCell eval()
      {
         // Environment thunk for this match, demanded when the PatternLazy below starts
         // evaluating.
         Thunk<DecoratedNode> runtimeEnvMatch = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
            public final DecoratedNode eval()
            {
               return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
            }
         });
         return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
            public final ConsCell eval()
            {
               // Read from a freshly decorated control-statement context, as in the message base,
               // and demanded only when the environment matched PemptyEnv_i.
               Thunk<NMaybe> runtimeReturnMatch = new Thunk(new Thunk.Evaluable<NMaybe>() {
                  public final NMaybe eval()
                  {
                     return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }
               });
               return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval()
                  {
                     // Catch-all branch; its nested thunks end in ConsCell.nil, not in an error.
                     Thunk<ConsCell> runtimeFail1 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                        public final ConsCell eval()
                        {
                           return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval()
                              {
                                 Thunk<ConsCell> runtimeFail2 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                    public final ConsCell eval()
                                    {
                                       return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:1065:17\n")));
                                    }
                                 });
                                 return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                                    public final ConsCell eval()
                                    {
                                       new Thunk(new Thunk.Evaluable<ConsCell>() {
                                          public final ConsCell eval()
                                          {
                                             return (ConsCell)runtimeFail2.eval();
                                          }
                                       });
                                       return ConsCell.nil;
                                    }
                                 })).eval();
                              }
                           })).eval();
                        }
                     });
                     return (new PatternLazy<DecoratedNode, ConsCell>() {
                        public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter)
                        {
                           // Each pass looks at the current env node. On a mismatch it steps to
                           // that node's forward when one exists and loops; otherwise it returns
                           // runtimeFail1.
                           while (true) {
                              DecoratedNode scrutinee = scrutineeIter;

                              Node scrutineeNode = scrutinee.getNode();

                              if (scrutineeNode instanceof PemptyEnv_i) {
                                 return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                                    public final ConsCell eval()
                                    {
                                       Thunk<ConsCell> runtimeFail3 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                          public final ConsCell eval()
                                          {
                                             return (ConsCell)runtimeFail1.eval();
                                          }
                                       });
                                       return (new PatternLazy<NMaybe, ConsCell>() {
                                          public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter)
                                          {
                                             NMaybe scrutineeNode = scrutineeIter;

                                             // Pnothing yields nil directly; a Pjust reaches the
                                             // same nil through runtimeFail3 and runtimeFail1.
                                             if (scrutineeNode instanceof Pnothing) {
                                                return ConsCell.nil;
                                             }
                                             else {
                                                return (ConsCell)runtimeFail3.eval();
                                             }
                                          }
                                       }).eval(context, (NMaybe)runtimeReturnMatch.eval());
                                    }
                                 })).eval();
                              }
                              else {
                                 if (scrutineeIter.getNode().hasForward()) {
                                    scrutineeIter = scrutineeIter.forward();
                                    continue;
                                 }
                                 // An env node that neither matches nor forwards ends here, and
                                 // the result is still nil.
                                 return (ConsCell)runtimeFail1.eval();
                              }
                           }
                        }
                     }).eval(context, (DecoratedNode)runtimeEnvMatch.eval());
                  }
               })).eval();
            }
         })).eval();
      }
   });
   
}}});
      localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1066_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr] = new Lazy(){ public final Object eval(final DecoratedNode context){ OriginContext originCtx = context.originCtx;{
   // Applies the runtime-modifier collection to both decorated operands through PapplyLhsRhsMods.
   // The collection is passed as a lazy local and the operands as lazy decorated children, so
   // nothing is forced until the result is used.
   return PapplyLhsRhsMods.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr), context.childDecoratedLazy(i_lhs), context.childDecoratedLazy(i_rhs));
   
}}};
      ((CollectionAttribute)localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr]).setBase(new Lazy(){ public final Object eval(final DecoratedNode context){ OriginContext originCtx = context.originCtx;{
   // Base of the qualifier collection that evalForward passes to PwrapQualifiedExpr. It follows
   // the same env and returnType match as the other two bases and yields the empty list on every
   // path.
   return new Thunk(new Thunk.Evaluable<ConsCell>() {
      public final ConsCell eval()
      {
         Thunk<DecoratedNode> injEnvMatch = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
            public final DecoratedNode eval()
            {
               return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
            }
         });
         return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
            public final ConsCell eval()
            {
               Thunk<NMaybe> injReturnMatch = new Thunk(new Thunk.Evaluable<NMaybe>() {
                  public final NMaybe eval()
                  {
                     return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }
               });
               return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval()
                  {
                     // Fallback for unmatched cases; it ends in ConsCell.nil.
                     Thunk<ConsCell> injFail1 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                        public final ConsCell eval()
                        {
                           return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval()
                              {
                                 Thunk<ConsCell> injFail2 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                    public final ConsCell eval()
                                    {
                                       return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:1069:24\n")));
                                    }
                                 });
                                 return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                                    public final ConsCell eval()
                                    {
                                       new Thunk(new Thunk.Evaluable<ConsCell>() {
                                          public final ConsCell eval()
                                          {
                                             return (ConsCell)injFail2.eval();
                                          }
                                       });
                                       return ConsCell.nil;
                                    }
                                 })).eval();
                              }
                           })).eval();
                        }
                     });
                     return (new PatternLazy<DecoratedNode, ConsCell>() {
                        public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter)
                        {
                           // Forward-following loop as in the other bases: each mismatched env
                           // node is replaced by its forward until PemptyEnv_i matches or no
                           // forward exists.
                           while (true) {
                              DecoratedNode scrutinee = scrutineeIter;

                              Node scrutineeNode = scrutinee.getNode();

                              // The control-statement context is decorated only when this branch
                              // is taken.
                              if (scrutineeNode instanceof PemptyEnv_i) {
                                 return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                                    public final ConsCell eval()
                                    {
                                       Thunk<ConsCell> injFail3 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                          public final ConsCell eval()
                                          {
                                             return (ConsCell)injFail1.eval();
                                          }
                                       });
                                       return (new PatternLazy<NMaybe, ConsCell>() {
                                          public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter)
                                          {
                                             NMaybe scrutineeNode = scrutineeIter;

                                             // An empty return type returns nil; a present one
                                             // reaches nil through injFail3 and injFail1.
                                             if (scrutineeNode instanceof Pnothing) {
                                                return ConsCell.nil;
                                             }
                                             else {
                                                return (ConsCell)injFail3.eval();
                                             }
                                          }
                                       }).eval(context, (NMaybe)injReturnMatch.eval());
                                    }
                                 })).eval();
                              }
                              else {
                                 if (scrutineeIter.getNode().hasForward()) {
                                    scrutineeIter = scrutineeIter.forward();
                                    continue;
                                 }
                                 // A non-matching env with no forward also ends in nil here.
                                 return (ConsCell)injFail1.eval();
                              }
                           }
                        }
                     }).eval(context, (DecoratedNode)injEnvMatch.eval());
                  }
               })).eval();
            }
         })).eval();
      }
   });
   
}}});
      // The right operand's env is addEnv(lhs.defs, lhs.env), so the left operand's defs flow into
      // the right operand's env but nothing flows back to the left. Changing the operand order
      // here would change which side sees the other's definitions.
      childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy(){ public final Object eval(final DecoratedNode context){ OriginContext originCtx = context.originCtx;{
   return PaddEnv.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval()
      {
         return context.childDecorated(i_lhs).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
   }));
   
}}};
      // The left operand takes the parent's env unchanged; the right operand's env equation reads
      // this value back through childDecorated(i_lhs).
      childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy(){ public final Object eval(final DecoratedNode context){ OriginContext originCtx = context.originCtx;{
   return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}}};
      // Type of the left operand as the child computes it. As a local it is decorated with the
      // otherType equation set below.
      localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1074_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr] = new Lazy(){ public final Object eval(final DecoratedNode context){ OriginContext originCtx = context.originCtx;{
   return context.childDecorated(i_lhs).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}}};
      // each operand type is told the type of the other operand
      localInheritedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1074_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr][edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy(){ public final Object eval(final DecoratedNode context){ OriginContext originCtx = context.originCtx;{
   // Passes the undecorated rType, so the lType decoration receives a plain type term rather than
   // another decoration.
   return (NType)context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1076_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr).undecorate();
}}};
      // Type of the right operand, the mirror of lType.
      localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1076_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr] = new Lazy(){ public final Object eval(final DecoratedNode context){ OriginContext originCtx = context.originCtx;{
   return context.childDecorated(i_rhs).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}}};
      localInheritedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1076_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr][edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy(){ public final Object eval(final DecoratedNode context){ OriginContext originCtx = context.originCtx;{
   // Mirror equation: rType's otherType is the undecorated lType, so each type local is decorated
   // knowing the other operand's type.
   return (NType)context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1074_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr).undecorate();
}}};
      // a < b rewritten as b > a when either type overloads >
      localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1079_2_rewriteProd1__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr] = new Lazy(){ public final Object eval(final DecoratedNode context){ OriginContext originCtx = context.originCtx;{
   // Yields Pnothing only when neither lType.lGtProd nor rType.rGtProd is a Pjust; if either is,
   // it yields a Pjust of a factory. For example, lGtProd present and rGtProd absent gives !true
   // && !false, which is false, so the just branch is taken. Only the presence of an overload is
   // tested; its value is not used here.
   return !((Boolean)((NMaybe)context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1074_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lGtProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() && !((Boolean)((NMaybe)context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1076_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rGtProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue()?new Pnothing(false):(new Pjust(false,new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval()
      {
         // The lambda is supplied at argument position 0 of PmkTmpBinOpExpr.factory through
         // invokePartial, so the Pjust holds the factory from that partial application rather than
         // the bare lambda.
         return PmkTmpBinOpExpr.factory.invokePartial(new int[]{0},new Object[]{new NodeFactory<NExpr>()
         {
            public final NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNodes)
            {
               // Receives args in lhs, rhs, location order, matching how the fwrd local passes
               // them, and swaps the operands: for a < b the result is gtExpr(b, a) at the same
               // location. Each argument is demanded in its own thunk, so building the node forces
               // none of them.
               return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr)new PgtExpr(false, new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval()
                  {
                     return Util.demandIndex(args, 1);
                  }
               }), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval()
                  {
                     return Util.demandIndex(args, 0);
                  }
               }), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval()
                  {
                     return Util.demandIndex(args, 2);
                  }
               }));
            }

            // Describes the lambda as a three-argument function of Expr, Expr and Location
            // returning Expr, with no named parameters.
            public final TypeRep getType()
            {
               return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
            }

            // Label used when the lambda is printed.
            public final String toString()
            {
               return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:overloadable:ExprBinOps.sv:1084:9";
            }
         }});
      }
   })));
   
}}};
      // a < b rewritten as (a <= b) && (a != b) when either type overloads <=
      localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1089_2_rewriteProd2__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr] = new Lazy(){ public final Object eval(final DecoratedNode context){ OriginContext originCtx = context.originCtx;{
   // Same test as rewriteProd1, but against lLteProd and rLteProd; Pnothing only when both are
   // absent.
   return !((Boolean)((NMaybe)context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1074_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lLteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() && !((Boolean)((NMaybe)context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1076_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rLteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue()?new Pnothing(false):(new Pjust(false,new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval()
      {
         return PmkTmpBinOpExpr.factory.invokePartial(new int[]{0},new Object[]{new NodeFactory<NExpr>()
         {
            public final NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNodes)
            {
               // Builds and(lte(a, b), notEquals(a, b)), using args[2] as the location of both
               // inner nodes and of the outer one. a and b each appear in two subtrees, each read
               // through its own thunk from the same args array.
               return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr)new PandExpr(false, new PlteExpr(false, new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval()
                  {
                     return Util.demandIndex(args, 0);
                  }
               }), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval()
                  {
                     return Util.demandIndex(args, 1);
                  }
               }), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval()
                  {
                     return Util.demandIndex(args, 2);
                  }
               })), new PnotEqualsExpr(false, new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval()
                  {
                     return Util.demandIndex(args, 0);
                  }
               }), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval()
                  {
                     return Util.demandIndex(args, 1);
                  }
               }), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval()
                  {
                     return Util.demandIndex(args, 2);
                  }
               })), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval()
                  {
                     return Util.demandIndex(args, 2);
                  }
               }));
            }

            public final TypeRep getType()
            {
               return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
            }

            public final String toString()
            {
               return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:overloadable:ExprBinOps.sv:1094:9";
            }
         }});
      }
   })));
   
}}};
      // a < b rewritten as (b >= a) && (a != b) when either type overloads >=
      localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1102_2_rewriteProd3__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr] = new Lazy(){ public final Object eval(final DecoratedNode context){ OriginContext originCtx = context.originCtx;{
   // Checks lGteProd and rGteProd the same way; if either is present, the rewrite below is
   // selected.
   return !((Boolean)((NMaybe)context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1074_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lGteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() && !((Boolean)((NMaybe)context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1076_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rGteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue()?new Pnothing(false):(new Pjust(false,new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval()
      {
         return PmkTmpBinOpExpr.factory.invokePartial(new int[]{0},new Object[]{new NodeFactory<NExpr>()
         {
            public final NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNodes)
            {
               // Builds and(gte(b, a), notEquals(a, b)). The >= takes args[1] first, so a < b
               // becomes b >= a, while the inequality keeps the original order.
               return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr)new PandExpr(false, new PgteExpr(false, new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval()
                  {
                     return Util.demandIndex(args, 1);
                  }
               }), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval()
                  {
                     return Util.demandIndex(args, 0);
                  }
               }), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval()
                  {
                     return Util.demandIndex(args, 2);
                  }
               })), new PnotEqualsExpr(false, new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval()
                  {
                     return Util.demandIndex(args, 0);
                  }
               }), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval()
                  {
                     return Util.demandIndex(args, 1);
                  }
               }), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval()
                  {
                     return Util.demandIndex(args, 2);
                  }
               })), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval()
                  {
                     return Util.demandIndex(args, 2);
                  }
               }));
            }

            // Same three-argument type as the other two rewrites.
            public final TypeRep getType()
            {
               return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
            }

            public final String toString()
            {
               return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:overloadable:ExprBinOps.sv:1107:9";
            }
         }});
      }
   })));
   
}}};
      localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1115_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr] = new Lazy(){ public final Object eval(final DecoratedNode context){ OriginContext originCtx = context.originCtx;{
   // Fallback forward: the ltExpr from the injectable package, a different class with the same
   // simple name. Each operand is wrapped in PdecExpr around its decorated child rather than its
   // undecorated term.
   return new edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PltExpr(false, new PdecExpr(false, context.childDecoratedLazy(i_lhs), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval()
      {
         // Each PdecExpr takes its location from the term its child decorated, so the left wrapper
         // carries the left operand's position.
         return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_lhs)))).getAnno_silver_core_location();
      }
   })), new PdecExpr(false, context.childDecoratedLazy(i_rhs), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval()
      {
         return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_rhs)))).getAnno_silver_core_location();
      }
   })), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval()
      {
         // The outer host node uses this comparison's own location.
         return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
      }
   }));
   
}}};
      // the first available overload wins; otherwise the host less-than is used
      localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1120_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr] = new Lazy(){ public final Object eval(final DecoratedNode context){ OriginContext originCtx = context.originCtx;{
   // Folds the five candidates with orElse in this order: lType.lLtProd, rType.rLtProd,
   // rewriteProd1, rewriteProd2, rewriteProd3. With lLtProd absent and rLtProd present, the result
   // is rLtProd, so a direct overload always beats a rewrite. The match then turns a Pjust factory
   // into a transformedExpr and a Pnothing into the host local.
   return new Thunk(new Thunk.Evaluable<NExpr>() {
      public final NExpr eval()
      {
         Thunk<NMaybe> fwrdMatch = new Thunk(new Thunk.Evaluable<NMaybe>() {
            public final NMaybe eval()
            {
               // foldr1 needs a non-empty list; this one always has five elements.
               return (NMaybe)Util.uncheckedCast(Pfoldr1.invoke(new OriginContext(context.getNode(), null), PorElse.factory, new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval()
                  {
                     return context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1074_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lLtProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
                  }
               }), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval()
                  {
                     return context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1076_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rLtProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
                  }
               }), new ConsCell(context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1079_2_rewriteProd1__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr), new ConsCell(context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1089_2_rewriteProd2__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr), new ConsCell(context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1102_2_rewriteProd3__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr), ConsCell.nil)))))));
            }
         });
         return (NExpr)(new Thunk(new Thunk.Evaluable<NExpr>() {
            public final NExpr eval()
            {
               Thunk<NExpr> fwrdFail = new Thunk(new Thunk.Evaluable<NExpr>() {
                  public final NExpr eval()
                  {
                     return (NExpr)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:1121:4\n")));
                  }
               });
               // Matches on the folded result; fwrdFail is evaluated only for an NMaybe that is
               // neither variant.
               return (new PatternLazy<NMaybe, NExpr>() {
                  public final NExpr eval(final DecoratedNode context, NMaybe scrutineeIter)
                  {
                     NMaybe scrutineeNode = scrutineeIter;

                     if (scrutineeNode instanceof Pjust) {
                        Thunk<NodeFactory<NExpr>> fwrdProdPv = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() {
                           public final NodeFactory<NExpr> eval()
                           {
                              // The factory inside the Pjust, extracted in a thunk, so the match
                              // forces nothing beyond the Maybe constructor.
                              return (NodeFactory)Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
                           }
                        });
                        return (NExpr)(new Thunk(new Thunk.Evaluable<NExpr>() {
                           public final NExpr eval()
                           {
                              new Thunk(new Thunk.Evaluable<NExpr>() {
                                 public final NExpr eval()
                                 {
                                    return (NExpr)fwrdFail.eval();
                                 }
                              });
                              return (NExpr)(new Thunk(new Thunk.Evaluable<NExpr>() {
                                 public final NExpr eval()
                                 {
                                    Thunk<NodeFactory<NExpr>> fwrdProd = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() {
                                       public final NodeFactory<NExpr> eval()
                                       {
                                          return (NodeFactory)fwrdProdPv.eval();
                                       }
                                    });
                                    // The forward keeps both trees: PtransformedExpr takes the
                                    // undecorated host local first and, second, the chosen factory
                                    // applied to wrapped operands and this node's location, each
                                    // passed lazily.
                                    return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr)new PtransformedExpr(false, Thunk.transformUndecorate(context.localDecoratedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1115_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr)), new Thunk(new Thunk.Evaluable<Object>() {
                                       public final Object eval()
                                       {
                                          // Arguments are in lhs, rhs, location order, the order
                                          // each rewrite lambda reads by index; no named arguments
                                          // are passed.
                                          return ((NodeFactory)fwrdProd.eval()).invoke(new OriginContext(context.getNode(), null), new Object[]{new PdecExpr(false, context.childDecoratedLazy(i_lhs), new Thunk(new Thunk.Evaluable<Object>() {
                                             public final Object eval()
                                             {
                                                return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_lhs)))).getAnno_silver_core_location();
                                             }
                                          })), new PdecExpr(false, context.childDecoratedLazy(i_rhs), new Thunk(new Thunk.Evaluable<Object>() {
                                             public final Object eval()
                                             {
                                                return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_rhs)))).getAnno_silver_core_location();
                                             }
                                          })), new Thunk(new Thunk.Evaluable<Object>() {
                                             public final Object eval()
                                             {
                                                // Passed as args[2], which the rewrite lambdas use
                                                // for every node they build.
                                                return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                                             }
                                          })}, (Object[])null);
                                       }
                                    }), new Thunk(new Thunk.Evaluable<Object>() {
                                       // The transformed node itself also takes this comparison's
                                       // location.
                                       public final Object eval()
                                       {
                                          return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                                       }
                                    }));
                                 }
                              })).eval();
                           }
                        })).eval();
                     }
                     else if (scrutineeNode instanceof Pnothing) {
                        // No overload or rewrite applies, so the forward is the plain host
                        // comparison built in the host local.
                        return (NExpr)context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1115_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr).undecorate();
                     }
                     else {
                        // Any NMaybe that is neither Pjust nor Pnothing raises an error through
                        // Perror.
                        return (NExpr)fwrdFail.eval();
                     }
                  }
               }).eval(context, (NMaybe)fwrdMatch.eval());
            }
         })).eval();
      }
   });
   
}}};
   }

   /**
    * Prodleton for edu:umn:cs:melt:ableC:abstractsyntax:overloadable:ltExpr.
    */
   public static final class Prodleton extends RTTIManager.Prodleton<PltExpr> {

       /**
        * Rebuilds a node from reflected AST parts. It first checks that the requested result type
        * unifies with Expr, that there are exactly two children, and that the annotation names are
        * exactly the single location annotation. Each child and the annotation is reified
        * separately, and a failure is rethrown with the production name and the child or
        * annotation that failed.
        */
       @Override
       public PltExpr reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
           // Runs only when assertions are enabled.
           assert(annotationNames.length == annotationASTs.length);
           // Location is the first and only annotation; the name check below guarantees that
           // before this index is used.
           int locationIndex = 0;
           final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
           
           // Any requested result type that does not unify with Expr fails here with a SilverError
           // naming both types.
           if (!TypeRep.unify(resultType, givenType))
               throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + 
                                     givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:ltExpr AST.");

           // A child count other than 2, say 3, raises SilverError before any child is reified.
           if (childASTs.length != 2)
               throw new SilverError("Production " +  "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:ltExpr" +  " expected " +  2 +  " child(ren), but got " + childASTs.length + ".");

           final String[] expectedAnnotationNames = new String[] {
           "silver:core:location",
           };
           // Arrays.equals requires the same length and order, so no annotations, extra ones, or a
           // different name all fail here.
           if (!Arrays.equals(annotationNames, expectedAnnotationNames))
               throw new SilverError("Production " +  "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:ltExpr" +  " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

           Object lhs = null;
           Object rhs = null;
           Object anno_silver_core_location = null;

           try {
               // The child is reified as an Expr; a SilverException is rethrown as
               // ChildReifyTraceException carrying the child name, the child count and index
               // i_lhs.
               lhs = Reflection.reify(rules, new BaseTypeRep(
               "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[i_lhs]);
           } catch (SilverException e) {
               throw new ChildReifyTraceException(
                      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:ltExpr", "lhs", childASTs.length, i_lhs, e);
           }

           try {
               // Same step for the right child, reported with index i_rhs.
               rhs = Reflection.reify(rules, new BaseTypeRep(
               "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[i_rhs]);
           } catch (SilverException e) {
               throw new ChildReifyTraceException(
                      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:ltExpr", "rhs", childASTs.length, i_rhs, e);
           }

           try {
               // The annotation is reified as a Location; failures become
               // AnnotationReifyTraceException naming the annotation.
               anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep(
               "silver:core:Location"), annotationASTs[locationIndex]);
           } catch (SilverException e) {
               throw new AnnotationReifyTraceException(
                      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:ltExpr", "silver:core:location", e);
           }
        
           // Both children and the annotation are passed as already reified values, not thunks.
           return new PltExpr(lhs, rhs, anno_silver_core_location);
       }

     /**
      * Builds a node straight from argument arrays with no type, count or name checks. Indexes 0
      * and 1 of childTrees are the operands and annoTrees[0] is the location; shorter arrays throw
      * ArrayIndexOutOfBoundsException.
      */
     @Override
     public PltExpr constructDirect(final Object[] childTrees, final Object[] annoTrees) {
       int i = 0;

       final Object lhs = childTrees[0];
       i++;
       final Object rhs = childTrees[1];
       i++;

       i = 0;

       final Object anno_silver_core_location = annoTrees[0];
       i++;

       return new PltExpr(lhs, rhs, anno_silver_core_location);
     }

     
       public String getName() {
           return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:ltExpr";
       }

       /**
        * Unchecked cast of the shared NExpr nonterminalton to the parameterised type this method
        * returns.
        */
       @SuppressWarnings("unchecked")
       public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
           return (RTTIManager.Nonterminalton<NExpr>) NExpr.nonterminalton;
       }

       /**
        * Signature text naming the result and the two children with their types.
        */
       public String getTypeUnparse() {
           return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr ";
       }

       /**
        * Agrees with childTypes and getNumberOfChildren.
        */
       public int getChildCount() {
           return 2;
       }
       /**
        * Agrees with the single expected annotation name in reify.
        */
       public int getAnnoCount() {
           return 1;
       }
       public String[] getOccursInh() {
           return occurs_inh;
       }
       public String[] getChildTypes() {
           return childTypes;
       }
       /**
        * Returns the shared per-child rows, not a copy.
        */
       public Lazy[][] getChildInheritedAttributes() {
           return childInheritedAttributes;
       }
   }

   /**
    * One Prodleton shared by every instance and returned by getProdleton.
    */
   public static final RTTIManager.Prodleton<PltExpr> prodleton = new Prodleton();

   @Override
   public RTTIManager.Prodleton<PltExpr> getProdleton() {
       return prodleton;
   }
   /**
    * Creates nodes from positional arrays: children[0] and children[1] are the operands and
    * annotations[0] is the location. Like constructDirect, it performs no checks.
    */
   public static final class Factory extends NodeFactory<NExpr> {
      @Override
      public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations)
      {
         return new PltExpr(children[0], children[1], annotations[0]);
      }
      @Override
      public final AppTypeRep getType()
      {
         // Declares two positional parameters plus the named parameter location, then applies
         // Expr, Expr and Location and ends with Expr. The rewrite lambdas above instead declare
         // three positional parameters and no names.
         return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
      }
      @Override
      public final String toString()
      {
         // Same name string as getName.
         return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:ltExpr";
      }

   }
   /**
    * Shared factory instance for building this production from argument arrays.
    */
   public static final NodeFactory<NExpr> factory = new Factory();

}
